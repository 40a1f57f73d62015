/*
 * Part of the chat app's stand-in (see ChatApp): under Robolectric the system's back press, which
 * HelperService sends with performGlobalAction(GLOBAL_ACTION_BACK), reaches the app in front.
 */
package chatapp;

import android.accessibilityservice.AccessibilityService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccessibilityService;

@Implements(AccessibilityService.class)
public class ChatAppShadow extends ShadowAccessibilityService {
    @Override
    @Implementation
    protected boolean performGlobalAction(int action) {
        boolean done = super.performGlobalAction(action);
        if (action == AccessibilityService.GLOBAL_ACTION_BACK && ChatApp.current != null) ChatApp.current.back();
        return done;
    }
}
