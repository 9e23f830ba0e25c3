/*
 * A singleton that turns a PushTagAliasOperation into a JPush alias call: ACTION_SET sets the
 * alias and ACTION_DELETE removes it. Both calls pass the caller's sequence, so JPush's
 * asynchronous answer can be matched to the request. A null operation, a tag operation or any
 * other action value does nothing.
 */
package push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送别名操作 (after the JPush demo's TagAliasOperatorHelper): runs a PushTagAliasOperation
 * with the sequence number JPush answers under.
 */
public class PushManager {
    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;

    /**
     * Created eagerly with the class; the object has no fields, so this one instance serves every
     * caller.
     */
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    private PushManager() {
    }

    public void execute(Context context, int sequence, PushTagAliasOperation operation) {
        if (operation == null || !operation.isAliasAction) {
            return;
        }
        switch (operation.action) {
            case ACTION_SET:
                JPushInterface.setAlias(context, sequence, operation.alias);
                break;
            case ACTION_DELETE:
                // Deleting needs no alias, so whatever the operation's alias holds is ignored
                // here.
                JPushInterface.deleteAlias(context, sequence);
                break;
            default:
                break;
        }
    }

    /**
     * One operation: action (ACTION_SET / ACTION_DELETE), the alias, and whether it is an alias
     * (rather than a tag) operation.
     */
    public static class PushTagAliasOperation {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}
