package com.android.yl.audio.wzzyypyrj;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void pinnedStringKeepsTheValueTheCodeUses() {
        Context context = RuntimeEnvironment.getApplication();
        // MultiActionClickListener reads this tip as getString(2131689516)
        assertEquals(2131689516, R.string.storage_permission_tip);
        assertEquals(context.getString(R.string.storage_permission_tip), context.getResources().getString(2131689516));
    }
}
