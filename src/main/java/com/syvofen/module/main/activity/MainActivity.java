/*
 * Creates the four tab fragments once, keeps them in a fixed array and serves them to a ViewPager2
 * whose swiping is off, so only the bottom navigation changes pages. refreshMessageCount feeds the
 * unread badge on the messages tab. It runs at start, after a MESSAGE_SET_READED event has been
 * sent to the backend, and on a MESSAGE_COUNT_REQUEST event. Door-channel events reload the stairs
 * through StairsPresenter. Registration with EventBus in initData is paired with unregistration in
 * onDestroy.
 */
package com.syvofen.module.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.meltevel.widget.bottomnavigation.BottomNavigationLongClickDisabler;
import com.syvofen.App;
import com.syvofen.api2.MessageApi;
import com.syvofen.base.BaseActivity2;
import com.meltevel.door.event.OpenDoorEvent;
import com.meltevel.door.event.OpenDoorType;
import com.syvofen.bean.IStairsView;
import com.syvofen.bean.message.PushMessage;
import com.syvofen.db.bean.User;
import com.syvofen.event.BaseEvent;
import com.syvofen.event.BaseEventType;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.message.NotificationHandler;
import com.syvofen.module.main.fragment.DescriptionFragment;
import com.syvofen.module.main.fragment.HomeFragment;
import com.syvofen.module.main.fragment.MessageFragment;
import com.syvofen.module.main.fragment.MineFragment;
import com.syvofen.module.stairs.StairsPresenter;
import com.syvofen.tenet.databinding.MainActivityBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import okhttp3.Request;

/**
 * Main screen: four tabs (home, property, messages, mine) in a pager under a bottom navigation. It
 * keeps the unread-message count on the messages tab and the current house's stairs data fresh,
 * and opens the detail of a push message that started the app.
 */
public class MainActivity extends BaseActivity2<MainActivityBinding> implements IStairsView {
    /**
     * Index of the messages page and of its navigation menu item, so the fragment array and the
     * menu must keep the same order.
     */
    private static final int TAB_MESSAGE = 2;
    /**
     * Array index is the pager position; it must follow the menu order, because a selected item is
     * mapped to the page with the same index.
     */
    private final Fragment[] fragments = new Fragment[4];
    private StairsPresenter stairsPresenter;

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        fragments[0] = HomeFragment.newInstance();
        fragments[1] = DescriptionFragment.newInstance();
        fragments[TAB_MESSAGE] = MessageFragment.newInstance();
        fragments[3] = MineFragment.newInstance();
        binding.viewPager.setUserInputEnabled(false);
        // A limit equal to the page count keeps all four pages alive off screen while switching
        // tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.length);
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments[position];
            }

            @Override
            public int getItemCount() {
                return fragments.length;
            }
        });
        BottomNavigationLongClickDisabler.disableItemLongClick(binding.tabNavigation);
        binding.tabNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Finds the tapped item's index by identity against the menu and shows that page
                // without a scroll animation. Tapping the third item, for example, shows page 2,
                // the messages fragment.
                for (int i = 0; i < binding.tabNavigation.getItemCount(); i++) {
                    if (binding.tabNavigation.getMenu().getItem(i) == item) {
                        binding.viewPager.setCurrentItem(i, false);
                    }
                }
                // Returning true lets the navigation mark the item as selected.
                return true;
            }
        });
        stairsPresenter = new StairsPresenter(this, this);
        EventBus.getDefault().register(this);
        refreshMessageCount();
        openPushMessage();
    }

    /**
     * A push message that started the app (extras "custom" and "text") opens its detail screen.
     */
    private void openPushMessage() {
        // Only "custom" decides whether a detail opens; "text" may be null.
        String custom = getIntent().getStringExtra("custom");
        if (!TextUtils.isEmpty(custom)) {
            new NotificationHandler().toDetail(this, new PushMessage(getIntent().getStringExtra("text"), custom));
        }
    }

    /**
     * Fetches the stairs (elevator floors) of the logged-in user's house and caches them.
     */
    public void loadStairs() {
        User user = App.getInstance().getUser();
        if (user != null) {
            // Without a logged-in user no request is made.
            stairsPresenter.requestStairs(user, "");
        }
    }

    /**
     * Asks the backend for the unread-message count and shows it on the messages tab.
     */
    public void refreshMessageCount() {
        User user = App.getInstance().getUser();
        if (user == null) {
            return;
        }
        MessageApi.getInstance().fetchUnreadMsgCount(user.getRuid(), new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                JSONObject json = JSON.parseObject(response);
                // The callback can arrive after the activity began finishing, so the badge is only
                // touched while it is still live and the reply has ecode "0".
                if (json == null || !"0".equals(json.getString("ecode")) || isFinishing()) {
                    return;
                }
                // fastjson's getIntValue gives 0 when "data" is missing. A count of 3 shows "3"; 0
                // still sets the number but hides the badge.
                int count = json.getIntValue("data");
                MenuItem item = binding.tabNavigation.getMenu().getItem(TAB_MESSAGE);
                // The badge is keyed by the menu item id, so repeated refreshes reuse one badge.
                BadgeDrawable badge = binding.tabNavigation.getOrCreateBadge(item.getItemId());
                badge.setNumber(count);
                badge.setVisible(count > 0);
            }

            @Override
            public void onFailure(Request request, Exception exception) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        User user = App.getInstance().getUser();
        // Marking as read needs a user, and the event payload goes through String.valueOf, so a
        // null payload becomes the text "null".
        if (event.getType() == BaseEventType.MESSAGE_SET_READED && user != null) {
            MessageApi.getInstance().markMsgLogsRead(user.getRuid(), String.valueOf(event.getData()), 0, new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    // The count is refreshed only after a successful mark; on failure the badge
                    // keeps its old number.
                    refreshMessageCount();
                }

                @Override
                public void onFailure(Request request, Exception exception) {
                }
            });
        } else if (event.getType() == BaseEventType.MESSAGE_COUNT_REQUEST) {
            // No user check here, because refreshMessageCount makes its own.
            refreshMessageCount();
        }
    }

    /**
     * The door channel of the house changed: its stairs data is fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenDoorEvent(OpenDoorEvent event) {
        // Both a guard-channel event and a door-channel change refetch the stairs.
        if (event.getOpenDoorType() == OpenDoorType.GUARD_CHANNEL || event.getOpenDoorType() == OpenDoorType.DOOR_CHANNEL_CHANGE) {
            loadStairs();
        }
    }

    @Override
    public void sucStairs() {
    }

    @Override
    public void errStairs(String msg) {
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no event is delivered to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
