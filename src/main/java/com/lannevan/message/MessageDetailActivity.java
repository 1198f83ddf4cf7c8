/*
 * Shows the text content of one Message.RowsBean passed in the intent extras under
 * MessageMainActivity.MESSAGE_DATA.
 */
package com.lannevan.message;

import android.widget.TextView;

import com.lannevan.api.message.entity.Message;
import com.lannevan.common.mvvm.BaseActivity;

public class MessageDetailActivity extends BaseActivity{

    private TextView mTv;

    @Override
    public void initData() {

    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_message_detail;
    }

    @Override
    public void initView() {
        // Reads the extra under the key MessageMainActivity defines; sender and receiver must use
        // the same key and the Parcelable type.
        Message.RowsBean message = getIntent().getExtras().getParcelable(MessageMainActivity.MESSAGE_DATA);
        if (message != null && message.getContent()!=null){
            // The view is only looked up and filled when a message with content arrived; otherwise
            // the layout's own text stays.
            mTv = findViewById(R.id.tv_content);
            mTv.setText(message.getContent());
        }
    }
}
