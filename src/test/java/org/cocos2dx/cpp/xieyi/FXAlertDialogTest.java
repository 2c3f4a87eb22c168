/*
 * Robolectric tests for FXAlertDialog, each built through show on a fresh Activity. The shared
 * list got records "link" when the span is clicked and each value the listener reports, so
 * assertions check both the order and the kind of events.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.*;
import android.widget.TextView;
import com.xytxbbcc.hlx.R;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
    List<Object> got = new ArrayList<>();

    FXAlertDialog show(boolean isAgree) {
        SpannableString ss = new SpannableString("用户协议");
        ss.setSpan(new ClickableSpan() {
            public void onClick(View v) { got.add("link"); }
        }, 0, 4, 0);
        FXAlertDialog d = new FXAlertDialog(Robolectric.buildActivity(Activity.class).setup().get(), ss, isAgree);
        d.setListener(got::add);
        d.show();
        // Running pending main-looper tasks lets the show-time work finish before views are read.
        shadowOf(Looper.getMainLooper()).idle();
        return d;
    }

    String labels(FXAlertDialog d) {
        String s = "";
        // Each label is followed by a comma, so the expected strings end with a trailing comma.
        for (int id : new int[] {R.id.fx_id_real_tip, R.id.fx_btn_realname_ok, R.id.fx_btn_realname_next})
            s += ((TextView) d.findViewById(id)).getText() + ",";
        return s;
    }

    @Test
    public void consentShowsLinkedTextAndOnlyButtonsClose() {
        FXAlertDialog d = show(true);
        assertEquals("用户协议和隐私政策,同意,不同意,", labels(d));
        TextView tv = d.findViewById(R.id.fx_tv_new_rule);
        // ACTION_UP at (1,1) falls inside the span over all four characters, which should add
        // exactly one "link".
        tv.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(List.of("link"), got);
        d.onBackPressed();
        d.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertTrue(d.isShowing());
    }

    @Test
    public void buttonsReportChoiceThenDismiss() {
        FXAlertDialog d = show(true);
        d.findViewById(R.id.fx_btn_realname_ok).performClick();
        assertFalse(d.isShowing());
        // The second dialog shares got, so true from the first click precedes false.
        d = show(true);
        d.findViewById(R.id.fx_btn_realname_next).performClick();
        assertFalse(d.isShowing());
        assertEquals(List.of(true, false), got);
    }

    @Test
    public void reminderRelabelsButKeepsResults() {
        // With isAgree false only the labels change; the ok button still reports true.
        FXAlertDialog d = show(false);
        assertEquals("温馨提示,我再想想,取消授权,", labels(d));
        d.findViewById(R.id.fx_btn_realname_ok).performClick();
        assertEquals(List.of(true), got);
        assertFalse(d.isShowing());
    }
}
