package conversation;

import app.chat.ConversationRepository;
import app.im.callback.RequestCallback;
import app.util.conv.PushMessageHelper2;
import com.dratarex.pingwu_android.ui.im.holder.MediaTaskCallback;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

/**
 * One page of the conversation list (from nextSeq) for repository: the SDK's conversations are
 * turned into list items, which replace the list on the first page and are added after it on
 * later pages (MediaTaskCallback kind 6); callback then gets the SDK's page result.
 */
public final class ConversationLoadTask implements V2TIMValueCallback<V2TIMConversationResult> {
    public final ConversationRepository repository;
    public final long nextSeq;
    public final RequestCallback callback;

    public ConversationLoadTask(ConversationRepository repository, long nextSeq, RequestCallback callback) {
        this.repository = repository;
        this.nextSeq = nextSeq;
        this.callback = callback;
    }

    @Override
    public void onSuccess(V2TIMConversationResult result) {
        ConversationRepository.buildConversations(result.getConversationList(), new MediaTaskCallback(this, result, 6));
    }

    @Override
    public void onError(int code, String desc) {
        PushMessageHelper2.notifyError(callback, code, desc);
    }
}
