/* Stand-in for MVPArms (me.jessyan:arms, not served): an activity whose ActivityEvents AppDelegate emits. */
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

public interface ActivityLifecycleable extends Lifecycleable<ActivityEvent> {
}
