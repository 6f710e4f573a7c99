package com.lorveno.walk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.bytedance.bdtracker.StepUtils;
import com.bytedance.bdtracker.gu4;
import com.bytedance.bdtracker.su4;
import com.lorveno.walk.app.view.TimerTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void spanBuilderMarksOnlyTheWord() {
        SpannableStringBuilder text = su4.a("已签到7天", Color.RED, "7");
        ForegroundColorSpan[] colours = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, colours.length);
        assertEquals(Color.RED, colours[0].getForegroundColor());
        assertEquals(3, text.getSpanStart(colours[0]));
        assertEquals(4, text.getSpanEnd(colours[0]));
        assertEquals(0, su4.a("已签到7天", Color.RED, "8").getSpans(0, 5, Object.class).length);

        List<Integer> clicks = new ArrayList<>();
        SpannableStringBuilder link = su4.a("读《提现协议》", Color.BLUE, 1.4f, v -> clicks.add(1), new String[]{"《提现协议》"});
        ClickableSpan[] links = link.getSpans(0, link.length(), ClickableSpan.class);
        assertEquals(1, text.getSpans(0, text.length(), RelativeSizeSpan.class).length);
        assertEquals(1.4f, link.getSpans(0, link.length(), RelativeSizeSpan.class)[0].getSizeChange(), 0);
        assertEquals(1, link.getSpanStart(links[0]));
        links[0].onClick(null);
        assertEquals(1, clicks.size());
    }

    @Test
    public void sameDayIsTheCalendarDay() {
        Calendar late = Calendar.getInstance();
        late.set(2020, Calendar.MARCH, 1, 23, 59, 59);
        Calendar early = Calendar.getInstance();
        early.set(2020, Calendar.MARCH, 1, 0, 0, 0);
        assertTrue(gu4.b(late.getTime(), early.getTime()));
        early.add(Calendar.DAY_OF_MONTH, 1);
        assertFalse(gu4.b(late.getTime(), early.getTime()));
        early.set(2021, Calendar.MARCH, 1);
        assertFalse(gu4.b(late.getTime(), early.getTime()));
    }

    @Test
    public void stepCountIsTheLastDayOfTheStepJson() {
        assertEquals(4321, StepUtils.getStepCount(
                "{\"stepInfoList\":[{\"timestamp\":1,\"step\":100},{\"timestamp\":2,\"step\":4321}]}"));
        assertEquals(0, StepUtils.getStepCount("{\"stepInfoList\":[]}"));
        assertEquals(0, StepUtils.getStepCount("not json"));
    }

    @Test
    public void timerCountsDownToZeroThenRunsTheEnd() {
        TimerTextView timer = new TimerTextView(RuntimeEnvironment.getApplication(), null);
        List<Integer> ends = new ArrayList<>();
        timer.startCountDown(3_723_000L, () -> ends.add(1), true);
        assertEquals("01:02:03", timer.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("01:02:00", timer.getText().toString());
        assertTrue(ends.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));
        assertEquals("00:00:00", timer.getText().toString());
        assertEquals(1, ends.size());
    }
}
