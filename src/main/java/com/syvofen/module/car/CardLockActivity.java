/*
 * Shows two parking-lock buttons whose picture and status text come from booleans kept in
 * preferences under state1 and state2. initView draws each lock from its stored value.
 * Lock1ClickListener and Lock2ClickListener reread that value on every tap and send it to
 * CardLockPresenter as a command. The presenter's success callbacks then redraw the lock and write
 * the value back. The lock1State and lock2State fields are shared with those listeners, which
 * overwrite them before each request, so a success callback acts on the value read at tap time.
 */
package com.syvofen.module.car;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.syvofen.base.BaseActivity;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.tenet.R;
import com.syvofen.util2.PrefUtils;
import com.syvofen.view.ButtonTitleBar;

import java.util.List;

/**
 * @说明: 车位锁
 */
public class CardLockActivity extends BaseActivity implements CardLockView {
    @BindView(R.id.lock_view1)
    Button lock_view1;
    @BindView(R.id.lock_view2)
    Button lock_view2;
    @BindView(R.id.card_locd_state1)
    TextView card_locd_state1;
    @BindView(R.id.card_locd_state2)
    TextView card_locd_state2;
    private ButtonTitleBar titleBar;
    /**
     * Written by Lock1ClickListener from preferences on each tap; after initView it holds the
     * negation of the stored state1.
     */
    boolean lock1State;
    boolean lock2State;
    private List<User> users;
    /**
     * First loaded user's unit id; stays null when no users are stored, and the click listeners
     * then pass null to the presenter.
     */
    String punitId;
    CardLockPresenter presenter;

    @Override
    protected void initData() {
        setContentView(R.layout.activity_card_lock);
    }

    @Override
    protected void initView() {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("车位锁");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();
        lock_view1.setOnClickListener(new Lock1ClickListener(this));
        lock_view2.setOnClickListener(new Lock2ClickListener(this));
        lock1State = (boolean) PrefUtils.get("state1", false);
        lock2State = (boolean) PrefUtils.get("state2", false);
        if (lock1State) {
            lock_view1.setBackgroundResource(R.mipmap.unlock3);
            card_locd_state1.setText("已升锁");
            // Drawing uses the stored value and then the field is flipped, so with state1 stored
            // as false the button shows the lock3 image and the field ends true.
            lock1State = !lock1State;
        } else {
            lock_view1.setBackgroundResource(R.mipmap.lock3);
            card_locd_state1.setText("已降锁");
            lock1State = !lock1State;
        }
        if (lock2State) {
            lock_view2.setBackgroundResource(R.mipmap.unlock3);
            card_locd_state2.setText("已降锁");
            lock2State = !lock2State;
        } else {
            lock_view2.setBackgroundResource(R.mipmap.lock3);
            card_locd_state2.setText("已升锁");
            lock2State = !lock2State;
        }
    }

    @Override
    protected void initListeners() {
        presenter = new CardLockPresenter(this, this);
        users = UserManager.getInstance(this).loadUsers();
        if (users != null && users.size() > 0) {
            punitId = users.get(0).getPunitId();
        }
    }

    @Override
    public void onError(String err) {

    }

    @Override
    public void onCardLock1Success() {
        // After a tap, lock1State here is the value the click listener read from state1, so a
        // stored true draws lock3 and a stored false draws unlock3.
        if (lock1State) {
            lock_view1.setBackgroundResource(R.mipmap.lock3);
            card_locd_state1.setText("已升锁");
        } else {
            lock_view1.setBackgroundResource(R.mipmap.unlock3);
            card_locd_state1.setText("已降锁");
        }
        lock1State = !lock1State;
        // Persisting the state just shown decides which command the next click on lock 1 sends.
        PrefUtils.put("state1", !lock1State);
    }

    @Override
    public void onCardLock2Success() {
        if (lock2State) {
            lock_view2.setBackgroundResource(R.mipmap.unlock3);
            card_locd_state2.setText("已降锁");
        } else {
            lock_view2.setBackgroundResource(R.mipmap.lock3);
            card_locd_state2.setText("已升锁");
        }
        lock2State = !lock2State;
        // Stores the value lock2State had before the flip above, which is the value the click
        // listener read.
        PrefUtils.put("state2", !lock2State);
    }
}
