/*
 * Shows one house as a card with its name text. newInstance puts the house in the fragment
 * arguments and onCreate reads it back. When initData runs, the name is written into the view
 * bound in onCreateView; a missing house leaves the name blank. getCardView returns the card root
 * while the view exists, and onDestroyView releases the bindings.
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
import com.syvofen.bean.property.PrepayInfo;
import com.syvofen.tenet.R;

public class PrepayRoomCardFragment extends BaseFragment {

    Unbinder unbinder;

    @BindView(R.id.cardView)
    View mCardView;
    @BindView(R.id.tvRoomName)
    TextView tvRoomName;

    private View rootView;

    /**
     * Read from the arguments in onCreate, so it is available again after recreation.
     */
    private PrepayInfo.House house;

    public static PrepayRoomCardFragment newInstance(int position, PrepayInfo.House house) {
        PrepayRoomCardFragment fragment = new PrepayRoomCardFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        // PrepayInfo.House has to be Serializable to be stored this way.
        args.putSerializable("house", house);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int position = getArguments().getInt("position");
        house = ((PrepayInfo.House) getArguments().getSerializable("house"));
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.prepay_fragment_room_card, container, false);
        // The views are usable only between this binding and the unbind in onDestroyView.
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
        unbinder.unbind();
    }

    private void updateViews() {
        // Sets blank text rather than leaving any previous text in place.
        if (house == null) {
            tvRoomName.setText("");
            return;
        }

        tvRoomName.setText(house.getHinfo());
    }

    public View getCardView() {
        // Null once the view has been destroyed and unbound.
        return mCardView;
    }
}
