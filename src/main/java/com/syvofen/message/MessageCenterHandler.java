/*
 * Opens the detail screen for a message-center Message and then posts an event marking it read. A
 * detail URL wins over everything and opens the web view. Otherwise the message type picks an
 * activity keyed by detailId and punitId, and a message with no type opens a plain title-and-text
 * screen.
 */
package com.syvofen.message;

import android.content.Context;
import android.content.Intent;

import com.syvofen.bean.message.Message;
import com.syvofen.bean.message.MessageType;
import com.syvofen.event.BaseEvent;
import com.syvofen.event.BaseEventType;
import com.syvofen.module.article.ArticleDetailActivity;
import com.syvofen.module.memberCheck.activity.MemberCheckItemDetailActivity;
import com.syvofen.module.memberReg.activity.MemberRegItemDetailActivity;
import com.syvofen.module.message.activity.MessageTextActivity;
import com.syvofen.module.visitor.activity.VisitorReservationItemDetailActivity;
import com.syvofen.module.web.activity.WebViewExActivity;
import com.syvofen.module.worklist.WorkDetailActivity;
import com.meltevel.community.common.util.StringUtils2;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息中心处理类
 */
public class MessageCenterHandler implements IMessageHandler {


    @Override
    public void toDetail(Context context, Object data) {

        // Anything that is not a Message is ignored and is not marked read.
        if (!(data instanceof Message))
            return;
        Message message = (Message) data;
        // A non-empty detail URL takes precedence, even when a message type is also set.
        if (!StringUtils2.isEmpty(message.getDetailUrl())) {
            context.startActivity(WebViewExActivity.createIntent(context, message.getDetailUrl(), false));
        } else {
            int detailId = message.getDetailId();
            String punitId = message.getPunitId();
            MessageType messageType = message.getMessageType();
            if (messageType != null) {
                Intent intent;
                // Types not listed here start no activity, but the message is still marked read
                // below.
                switch (messageType) {
                    case WorkOrder:
                        intent = new Intent(context, WorkDetailActivity.class);
                        // Work orders and articles receive the id as a string (detailId 42 becomes
                        // "42"), while the visitor and member screens below receive it as an int.
                        intent.putExtra("jobId",detailId+"");
                        intent.putExtra("punitId",punitId);
                        context.startActivity(intent);
                        break;
                    case ReleaseArticle:
                        intent = new Intent(context, ArticleDetailActivity.class);
                        intent.putExtra("id", detailId + "");
                        intent.putExtra("punitId",punitId);
                        context.startActivity(intent);
                        break;
                    case VisitorCheck:
                        intent = new Intent(context, VisitorReservationItemDetailActivity.class);
                        intent.putExtra("id", detailId);
                        intent.putExtra("punitId",punitId);
                        context.startActivity(intent);
                        break;
                    case MemberRegResult:
                        intent = new Intent(context, MemberRegItemDetailActivity.class);
                        intent.putExtra("id", detailId);
                        intent.putExtra("punitId",punitId);
                        context.startActivity(intent);
                        break;
                    case MemberCheck:
                        intent = new Intent(context, MemberCheckItemDetailActivity.class);
                        intent.putExtra("id", detailId);
                        intent.putExtra("punitId",punitId);
                        context.startActivity(intent);
                        break;
                }
            } else {
                // 普通消息
                Intent intent = new Intent(context, MessageTextActivity.class);
                // Untyped messages show their title and content directly rather than loading a
                // detail by id.
                intent.putExtra("title", message.getTitle());
                intent.putExtra("text", message.getContent());
                context.startActivity(intent);
            }
        }

        // Runs after every branch, including the web and untyped ones, so opening any Message
        // marks its id as read.
        EventBus.getDefault().post(new BaseEvent(BaseEventType.MESSAGE_SET_READED, message.getId()));
    }
}
