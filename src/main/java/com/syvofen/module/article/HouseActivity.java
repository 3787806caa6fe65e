/*
 * Lets the user pick one of their houses and returns it to the caller as an activity result.
 * initView sets up the title bar and a plain text list backed by houseNames. initListeners
 * installs the tap handler and then starts the network load. The houses and houseNames lists are
 * kept index-aligned, so a tapped row position picks the matching HouseBean.
 */
package com.syvofen.module.article;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.syvofen.App;
import com.syvofen.api2.HouseApi;
import com.syvofen.base.BaseActivity;
import com.syvofen.bean.ResponseBean;
import com.syvofen.bean.house.HouseBean;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.tenet.R;
import com.syvofen.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 选择房号: lists the user's houses in the current community; the one tapped goes back to the
 * article form as "burId" (long) and "hinfo".
 */
public class HouseActivity extends BaseActivity {
    private TitleBar titleBar;
    private ListView houseList;
    /**
     * Same order and size as houseNames; onItemClick indexes this list by the position of the
     * tapped row.
     */
    private final List<HouseBean> houses = new ArrayList<>();
    private final List<String> houseNames = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void initData() {
        setContentView(R.layout.activity_house);
    }

    @Override
    protected void initView() {
        titleBar = new TitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("选择房号");
        titleBar.setLeftClickListener(new TitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();
        houseList = findViewById(R.id.house_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, houseNames);
        houseList.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        houseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HouseBean house = houses.get(position);
                Intent data = new Intent();
                data.putExtra("burId", house.getBurId());
                data.putExtra("hinfo", house.getHinfo());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        // The load starts after the click listener is in place; the list stays empty until the
        // reply arrives.
        loadHouses();
    }

    private void loadHouses() {
        User user = App.getInstance().getUser();
        // Without a logged-in user the list stays empty and no message is shown.
        if (user == null) {
            return;
        }
        HouseApi.getInstance().fetchHouseList(user.getPunitId(), user.getRuid(), new ResponseCallback() {
            @Override
            public void onFailure(Request request, Exception exception) {
                showToast6(getString(R.string.net_unavailable));
            }

            @Override
            public void onSuccess(String response) {
                ResponseBean bean = ResponseBean.get(response);
                if (bean == null) {
                    // A reply that cannot be parsed is reported the same way as a network failure,
                    // with the unavailable message.
                    onFailure(null, null);
                    return;
                }
                if (!bean.isSuccess()) {
                    showToast6(bean.getMessage());
                    return;
                }
                // Both lists are cleared together before refilling, so repeated loads do not
                // duplicate rows and the indexes stay aligned.
                houses.clear();
                houseNames.clear();
                List<HouseBean> list = JSON.parseArray(bean.getData(), HouseBean.class);
                // A null parse result leaves both lists empty; the adapter is still notified so
                // that the cleared list is shown.
                if (list != null) {
                    for (HouseBean house : list) {
                        houses.add(house);
                        houseNames.add(house.getHinfo());
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
