/*
 * Lets the user pick a phone contact and return it to the caller. initListeners reads every
 * phone-number row from the device contacts into a list that is shared with
 * AddressBookListAdapter. Typing in the search box narrows that list by name or number substring.
 * Tapping a row strips spaces from the chosen HouseMember's mobile, returns it as the activity
 * result and closes the screen.
 */
package com.syvofen.module.house.addressbook;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvofen.base.BaseActivity;
import com.syvofen.bean.house.HouseMember;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * des:从通讯录选择联系人
 */
public class AddressBookActivity extends BaseActivity {

    @BindView(R.id.address_book_re)
    RecyclerView re;
    @BindView(R.id.filter_edit)
    EditText filter_edit;

    private ButtonTitleBar titleBar;
    private AddressBookListAdapter adapter;
    /**
     * This is the same list instance that initView hands to the adapter, so initListeners only has
     * to append to it and then notify the adapter.
     */
    private List<HouseMember> members = new ArrayList<>();
    private RecycleViewDivider divider;

    @Override
    protected void initData() {
        // initView dereferences re and filter_edit, so both must already be bound from this layout
        // before it runs.
        setContentView(R.layout.activity_address_book);
    }

    @Override
    protected void initView() {
        titleBar = new ButtonTitleBar(this);
        adapter = new AddressBookListAdapter();
        // Passes the members list itself, not a copy, so rows added later in initListeners appear
        // after notifyDataSetChanged; the context is later used to inflate each row.
        adapter.setData(members, this);
        divider = new RecycleViewDivider(this, RecyclerView.HORIZONTAL, R.drawable.divider_1dp);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        re.setLayoutManager(linearLayoutManager);
        re.setAdapter(adapter);
        re.addItemDecoration(divider);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("通讯录");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();
        filter_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change starts a new filter run with the whole current text, and the
                // result replaces the adapter's visible list asynchronously, so row positions
                // always refer to the filtered rows.
                adapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        adapter.setOnItemClickListener(new AddressBookListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();

                // position indexes visibleMembers, the currently filtered rows, not the full list.
                HouseMember addressBook = adapter.visibleMembers.get(position);
                // Removes plain spaces only, for example "555 0100" becomes "5550100"; other
                // separators such as dashes stay.
                String mobileNoSpace = addressBook.getMobile().replace(" ", "");
                // Mutates the HouseMember in place, so the same object held in allMembers changes
                // too; the caller then gets it under the key addressBook with result code 1002.
                adapter.visibleMembers.get(position).setMobile(mobileNoSpace);
                intent.putExtra("addressBook", adapter.visibleMembers.get(position));
                setResult(1002, intent);
                finish();
            }
        });
    }

    @Override
    protected void initListeners() {
        Cursor cursor = null;
        try {
            // Phone.CONTENT_URI yields one row per phone number, so a contact with two numbers
            // becomes two entries with the same name.
            Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            // Rows arrive ordered by SORT_KEY_PRIMARY; only NUMBER and DISPLAY_NAME of the
            // projected columns are read below.
            cursor = getContentResolver().query(uri,
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                            ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null,
                    ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY);
            // This local shadows the field, which is why the add below goes through this.members.
            HouseMember members = null;
            while (cursor.moveToNext()) {

                members = new HouseMember();
                members.setMobile(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                members.setRealName(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)));
                members.setUrl("photo_uri");

                this.members.add(members);
            }
            cursor.close();
        } catch (Exception e) {
            // Any failure, such as a SecurityException when contacts permission is not granted, is
            // only logged, and the list stays empty or partly filled.
            e.printStackTrace();
        }
        // Runs after a failure as well, so whatever rows were added before it are still shown.
        adapter.notifyDataSetChanged();
    }

}
