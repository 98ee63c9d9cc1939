/*
 * Runs the match screens end to end against files served over HTTP. Each test first writes the
 * JSON or XML a screen downloads, then starts the screen from its intent. It pumps the main looper
 * until the views change, then checks what they show. Covered are the previews list, its swipe
 * refresh and failure toast, the detail screen with its image rows, and the live-matches text.
 * loadedPreviews is the common starting point for tests that need a populated list.
 */
package nestle.kitkat.com.dreamtips;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;

import com.android.volley.NetworkDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Match previews, match detail and live matches, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MatchesTest {
    /**
     * Two matches. The first has two image names, one of them NOIMAGE; the second has an empty img
     * array.
     */
    private static final String TWO = "{\"matches\":[{\"head\":\"India v Australia\",\"info\":\"Pick Kohli\","
            + "\"img\":[\"pitch.png\",\"NOIMAGE\"]},{\"head\":\"CSK v MI\",\"info\":\"Toss\",\"img\":[]}]}";

    /**
     * Reads only rows currently attached to the list, which is every item here because the lists
     * hold at most two.
     */
    private static String[] heads(RecyclerView list) {
        String[] heads = new String[list.getChildCount()];
        for (int i = 0; i < heads.length; i++) {
            heads[i] = ((TextView) list.getChildAt(i).findViewById(R.id.header)).getText().toString();
        }
        return heads;
    }

    /**
     * Counts live Volley NetworkDispatcher threads. Starting another RequestQueue would add its
     * own dispatchers, so a changed count shows a new queue.
     */
    private static long dispatchers() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    /** Match previews of the two matches in TWO, once loaded and laid out. */
    private static Activity loadedPreviews() throws Exception {
        Harness.serve("intro.txt", TWO.getBytes(UTF_8));
        Activity previews = Harness.start(new Intent("NESTLE.KITKAT.COM.MATCHPREVN"));
        View spinner = previews.findViewById(R.id.progressBar1);
        RecyclerView list = previews.findViewById(R.id.recyclemain);
        // Both conditions are needed: the spinner hides when the response arrives, but rows exist
        // only after layout.
        Harness.waitFor(() -> spinner.getVisibility() == View.GONE && list.getChildCount() == 2);
        return previews;
    }

    @Test
    public void previewsListEachHeadAndSwipeLoadsTheNewList() throws Exception {
        Activity previews = loadedPreviews();
        RecyclerView list = previews.findViewById(R.id.recyclemain);
        assertArrayEquals(new String[] {"India v Australia", "CSK v MI"}, heads(list));

        // Replaced before the refresh so the reload must fetch again and show one match instead of
        // two.
        Harness.serve("intro.txt", "{\"matches\":[{\"head\":\"RCB v KKR\",\"info\":\"\",\"img\":[]}]}".getBytes(UTF_8));
        SwipeRefreshLayout swipe = previews.findViewById(R.id.swipe);
        long dispatchers = dispatchers();
        // A finished swipe calls the layout's listener once its animation ends, which needs drawing.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        Harness.waitFor(() -> list.getChildCount() == 1);
        assertArrayEquals(new String[] {"RCB v KKR"}, heads(list));
        // An unchanged count means the refresh reused the shared queue rather than building a new
        // one.
        assertEquals("the refresh reuses the request queue", dispatchers, dispatchers());
    }

    @Test
    public void previewsToastWhenTheRequestFails() throws Exception {
        // With the file removed the server answers 404, which the screen must treat as a failed
        // load and toast.
        Harness.serve("intro.txt", null);
        Activity previews = Harness.start(new Intent("NESTLE.KITKAT.COM.MATCHPREVN"));
        Harness.waitFor(() -> "Check your Internet Connection!!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, previews.findViewById(R.id.progressBar1).getVisibility());
        // A pull shows the refresh indicator and loads again; the failure stops the indicator.
        SwipeRefreshLayout swipe = previews.findViewById(R.id.swipe);
        swipe.setRefreshing(true);
        ((Matchprev) previews).loadData();
        // Passes only if the failure path turns the refresh indicator off.
        Harness.waitFor(() -> !swipe.isRefreshing());
    }

    @Test
    public void rowOpensDetailWithHeadInfoAndOneRowPerImage() throws Exception {
        RecyclerView list = loadedPreviews().findViewById(R.id.recyclemain);
        list.getChildAt(0).findViewById(R.id.matchl).performClick();
        // Read from the application, which records activities started from any context.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("NESTLE.KITKAT.COM.MATCHDESCN", detail.getAction());
        assertEquals("Pick Kohli", detail.getStringExtra("info"));
        assertArrayEquals(new String[] {"pitch.png", "NOIMAGE"}, detail.getStringArrayExtra("img"));

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 1×1 red PNG gives the image request a real bitmap to decode.
        Bitmap.createBitmap(new int[] {Color.RED}, 1, 1, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.PNG, 100, png);
        Harness.serve("images/pitch.png", png.toByteArray());
        Activity desc = Harness.start(detail);
        assertEquals("India v Australia", ((TextView) desc.findViewById(R.id.tvhead)).getText().toString());
        assertEquals("Pick Kohli", ((TextView) desc.findViewById(R.id.tvinfo)).getText().toString());
        ListView images = desc.findViewById(R.id.listView);
        // Three rows for the two image names in the first match.
        assertEquals(3, images.getCount());
        // Row 1's loader hides once its picture arrives. Row 2, for NOIMAGE, must already have
        // hidden its loader without any request.
        Harness.waitFor(() -> images.getChildCount() == 3
                && images.getChildAt(1).findViewById(R.id.loader).getVisibility() == View.GONE);
        assertEquals(View.GONE, images.getChildAt(2).findViewById(R.id.loader).getVisibility());
        ImageView picture = images.getChildAt(1).findViewById(R.id.imgmatch);
        Harness.waitFor(() -> picture.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) picture.getDrawable()).getBitmap() != null);
        // Passing row 1's view as convertView for position 2 reuses the same ImageView. The
        // NOIMAGE position must clear its bitmap, while the drawable must still be a
        // BitmapDrawable for the cast below.
        images.getAdapter().getView(2, images.getChildAt(1), images);
        assertNull("a recycled row keeps no picture", ((BitmapDrawable) picture.getDrawable()).getBitmap());
    }

    @Test
    public void liveMatchesShowEachMatchWithItsRuns() throws Exception {
        // Match 1 is in progress with no score block, so both run fields stay empty. In match 2,
        // team 22 bats with 180 and team 21 bowls with 150. The expected text pairs runs with the
        // Tm order (21 then 22), giving team1runs 150 and team2runs 180, not the
        // batting-then-bowling order.
        Harness.serve("j2me/1.0/livematches.xml", ("<mchdata>"
                + "<match id=\"1\" srs=\"IPL\" mchDesc=\"A v B\"><state mchState=\"inprogress\" status=\"A bat\"/>"
                + "<Tm id=\"11\" sName=\"A\"/><Tm id=\"12\" sName=\"B\"/><Tme Dt=\"Dec 15\"/></match>"
                + "<match id=\"2\" srs=\"IPL\" mchDesc=\"C v D\"><state mchState=\"complete\" status=\"D won\"/>"
                + "<Tm id=\"21\" sName=\"C\"/><Tm id=\"22\" sName=\"D\"/><mscr><btTm id=\"22\"><Inngs r=\"180\"/></btTm>"
                + "<blgTm id=\"21\"><Inngs r=\"150\"/></blgTm></mscr></match></mchdata>").getBytes(UTF_8));
        // Named by class, because LiveM is started here without an action.
        Intent intent = new Intent().setClassName("nestle.kitkat.com.dreamtips", "nestle.kitkat.com.dreamtips.LiveM");
        TextView text = Harness.start(intent).findViewById(R.id.xmltextview);
        // Waits for the last match's id so the whole text has been built before the exact
        // comparison.
        Harness.waitFor(() -> text.getText().toString().contains("id: 2"));
        assertEquals("Live matches\n id: 1 status: A bat team1runs:  team2runs: "
                + "\n id: 2 status: D won team1runs: 150 team2runs: 180", text.getText().toString());
    }
}
