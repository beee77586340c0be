/*
 * Signs in from the Mine tab, opens the publications list from its cmis_zy entry, and opens the
 * search screen from that list's search icon. It then types a query, taps the kind chips and
 * searches, comparing the titles in the result list with the backend's data. Both tests follow the
 * same path. The first taps the second chip once to narrow the search to one kind; the second taps
 * it twice so the pick is undone.
 */
package com.dratarex.pingwu_android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.dratarex.pingwu_android.ui.mine.history.HistoryAty;
import com.dratarex.pingwu_android.ui.mine.history.search.HistorySearchAty;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Mine's publications screen: its search finds one's own publication by title, within the chosen kind. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishSearchTest {
    @Rule public final BackendRule backend = new BackendRule();

    @Test
    public void aPublishedEvaluationIsFoundByItsTitle() {
        Activity main = UserPageTest.loginFromMine("13800000001");
        UserPageTest.tap(main.findViewById(R.id.cmis_zy));
        HistoryAty published = (HistoryAty) LaunchMain.start(shadowOf(main).getNextStartedActivity());
        UserPageTest.tap(published.getMBinding().imgSearchs);
        // The search icon only records an intent, which is launched here by the test.
        HistorySearchAty search = (HistorySearchAty) LaunchMain.start(shadowOf(published).getNextStartedActivity());
        // "Apex" is in Alice's article and evaluation titles; the 测评 chip keeps the evaluation alone.
        search.getMBinding().etSearch.setText("Apex");
        // getChildAt(1) is the second chip laid out, not an adapter position, so it needs at least
        // two chips on screen.
        UserPageTest.tap(search.getMBinding().recyclerViewType.getChildAt(1));
        UserPageTest.tap(search.getMBinding().tvSearch);
        // Results load asynchronously; the assert then compares the whole list, so an extra match
        // would also fail.
        LaunchMain.runLooper(10000, () -> !LikesTest.shown(search.getMBinding().recyclerViewSearch).isEmpty());
        assertEquals(List.of("Apex X1 camera test"), LikesTest.shown(search.getMBinding().recyclerViewSearch));
    }

    @Test
    public void aKindPickedThenUnpickedNoLongerNarrowsTheSearch() {
        Activity main = UserPageTest.loginFromMine("13800000001");
        UserPageTest.tap(main.findViewById(R.id.cmis_zy));
        HistoryAty published = (HistoryAty) LaunchMain.start(shadowOf(main).getNextStartedActivity());
        UserPageTest.tap(published.getMBinding().imgSearchs);
        HistorySearchAty search = (HistorySearchAty) LaunchMain.start(shadowOf(published).getNextStartedActivity());
        search.getMBinding().etSearch.setText("Apex");
        UserPageTest.tap(search.getMBinding().recyclerViewType.getChildAt(1));
        // A second tap on the same chip undoes the first, leaving no kind picked.
        UserPageTest.tap(search.getMBinding().recyclerViewType.getChildAt(1));
        UserPageTest.tap(search.getMBinding().tvSearch);
        // Every kind again: the article, dynamic, evaluation and review that name Apex.
        LaunchMain.runLooper(10000, () -> LikesTest.shown(search.getMBinding().recyclerViewSearch).size() > 1);
        // The list is compared in its shown order, so the order of results is checked too.
        assertEquals(List.of("Apex X1 after one month", "Night photo with the X1.", "Apex X1 camera test", "Tested by TechDaily: solid all-rounder."), LikesTest.shown(search.getMBinding().recyclerViewSearch));
    }
}
