/*
 * Shows one recharge balance as a card with its formatted amount and fee name. newInstance packs
 * the position and balance into the fragment arguments, and onCreate reads the balance back.
 * onCreateView inflates the card and binds its views, then initData fills them, clearing both
 * texts when no balance was passed. getCardView exposes the card root to the host, and
 * onDestroyView releases the bindings, which leaves the view fields null after that point.
 */
package com.syvofen.module.property.fragment.prepay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syvofen.base.BaseFragment;
import com.syvofen.bean.property.RechargeBalance;
import com.syvofen.util2.ResponseParser;
import com.syvofen.tenet.R;

public class PrepayRechargeBalanceFragment extends BaseFragment {

    Unbinder unbinder;

    @BindView(R.id.cardView)
    View mCardView;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvLabel)
    TextView tvLabel;

    private View rootView;

    /**
     * Restored from the arguments, so it survives the system recreating the fragment.
     */
    private RechargeBalance balance;

    public static PrepayRechargeBalanceFragment newInstance(int position, RechargeBalance balance) {
        PrepayRechargeBalanceFragment fragment = new PrepayRechargeBalanceFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        // RechargeBalance must be Serializable to travel in the Bundle.
        args.putSerializable("balance", balance);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int position = getArguments().getInt("position");
        balance = ((RechargeBalance) getArguments().getSerializable("balance"));
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.prepay_fragment_record_card, container, false);
        // The unbinder is kept so that onDestroyView can release the same bindings.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initData() {
        updateViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second call would throw.
        unbinder.unbind();
    }

    private void updateViews() {
        // Empty text keeps a reused card from showing stale values when there is no balance.
        if (balance == null) {
            tvMoney.setText("");
            tvLabel.setText("");
            return;
        }

        tvMoney.setText(ResponseParser.formatMoney(balance.getBalance(), true));
        tvLabel.setText(balance.getFeeName());
    }

    public View getCardView() {
        return mCardView;
    }
}
