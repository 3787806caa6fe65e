/*
 * Message-list actions: load by type, mark read and delete in batches, with destroy handling
 * inherited.
 */
package com.syvofen.message.contract;

import com.syvofen.base.listener.DestroyListener;

public interface MessagePresenter extends DestroyListener {
	
	void loadMessages(int type, boolean withLoading);	
	
	//批量标记已读
	void commitMessage(String ids, boolean isJson);
	
	//批量删除
	void deleteMessage(String ids, boolean isJson);
}
