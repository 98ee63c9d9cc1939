/*
 * Checks the entry screens by resolving intents as Android does. The launcher intent, limited to
 * the app's package, must land on an activity with a visible toolbar. Each of that activity's
 * three menu buttons must start an intent that resolves to Rules, Matchprev and Other in turn. Two
 * further tests start Rules and Other by their custom actions and look for a known phrase in their
 * text.
 */
package nestle.kitkat.com.dreamtips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher activity, found as Android finds it, and the screens its menu opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {
    @Test
    public void launcherShowsMenuWhoseButtonsOpenEachScreen() throws Exception {
        Activity home = Harness.start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("nestle.kitkat.com.dreamtips"));
        assertTrue(home.findViewById(R.id.my_toolbar).isShown());
        // Parallel arrays: the button at index i must open the screen at index i.
        int[] buttons = {R.id.rules, R.id.matchprev, R.id.othernews};
        Class<?>[] screens = {Rules.class, Matchprev.class, Other.class};
        for (int i = 0; i < buttons.length; i++) {
            // performClick is true only when the button has a click listener.
            assertTrue(home.findViewById(buttons[i]).performClick());
            // getNextStartedActivity removes the oldest recorded intent, so each pass reads the
            // one its own click started. Resolving it also covers intents that name an action
            // rather than a class.
            assertEquals(screens[i].getName(), Harness.resolve(shadowOf(home).getNextStartedActivity()));
        }
    }

    @Test
    public void rulesShowItsText() throws Exception {
        // The action must appear in an intent filter of the manifest, or Harness.resolve fails
        // before any text is read.
        TextView text = Harness.start(new Intent("NESTLE.KITKAT.COM.RULESN")).findViewById(R.id.rulestext);
        assertTrue(text.getText().toString().contains("1. Follow XY fantasy rules"));
    }

    @Test
    public void otherNewsShowsItsText() throws Exception {
        TextView text = Harness.start(new Intent("NESTLE.KITKAT.COM.OTHERN")).findViewById(R.id.textView2);
        assertTrue(text.getText().toString().contains("procedure for free ipl tickets"));
    }
}
