package com.tnkfactory.ad.pub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.tnkfactory.ad.AdError;
import com.tnkfactory.ad.pub.internal.StringTable;
import com.tnkfactory.framework.vo.ValueObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J24: parsing an ad response over the stand-in SDK; the keys stay the SDK's hidden names. */
@RunWith(RobolectricTestRunner.class)
public class AdDataTest {

    private static final String CODE = StringTable.decode("d47d15a9ea55");
    private static final String AD_ID = StringTable.decode("d6740095ec6e986f");
    private static final String TITLE = StringTable.decode("c77c17a9e055");
    private static final String INSTALL_CHECK = StringTable.decode("cf761282d6489f");
    private static final String APP_PACKAGE = StringTable.decode("c76811a9f95a96");

    private final Context context = RuntimeEnvironment.getApplication();

    private AdData load(ValueObject vo) {
        AdData ad = new AdData();
        ad.loadFromResponse(context, vo);
        return ad;
    }

    @Test
    public void anEmptyResponseGivesNoAd() {
        AdData ad = load(new ValueObject());
        assertTrue(ad.failed);
        assertEquals(AdError.FAIL_NO_AD, ad.getError());
    }

    @Test
    public void aFailingCodeIsKeptAndAMissingOneIsASystemFailure() {
        AdData ad = load(new ValueObject().put(CODE, "E4"));
        assertTrue(ad.failed);
        assertEquals("E4", ad.errorCode);
        assertEquals(AdError.FAIL_TEST_DEVICE_NOT_REGISTERED, ad.getError());

        ad = load(new ValueObject().put(AD_ID, "7"));
        assertTrue(ad.failed);
        assertEquals(AdError.FAIL_SYSTEM, ad.getError());
    }

    @Test
    public void aGoodResponseTakesTheFirstCandidateThatPassesItsChecks() {
        ValueObject vo = new ValueObject().put(CODE, "S").put(AD_ID, "7")
                .addRow().put(INSTALL_CHECK, "N").put(APP_PACKAGE, context.getPackageName()).put(TITLE, "installed already")
                .addRow().put(TITLE, "shown");
        AdData ad = load(vo);
        assertFalse(ad.failed);
        assertEquals(AdError.NO_ERROR, ad.getError());
        assertEquals("7", ad.adId);
        assertEquals("shown", ad.title);
        assertNull(ad.mediaUrl);
    }
}
