/*
 * Checks serviceMasterQLK's URL builders under Robolectric: the web URL's country and language
 * follow a numeric code, and registration values are form-encoded.
 */
package com.bradevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class serviceMasterQLKTest {

    @Test
    public void webUrlFollowsTheCode() {
        // Worked: 102 gives country=sa&lang=en, 204 gives country=kw&lang=ar, and 300 gives an
        // empty string.
        assertTrue(serviceMasterQLK.getWebUrlK(102).contains("country=sa&lang=en&"));
        assertTrue(serviceMasterQLK.getWebUrlK(204).contains("country=kw&lang=ar&"));
        assertEquals("", serviceMasterQLK.getWebUrlK(300));
    }

    @Test
    public void registrationUrlEncodesEachValue() {
        // Form encoding turns @ into %40, & into %26 and the space into +.
        assertEquals(serviceMasterQLK.urlInsert + "?country=2&email=ali%40mail.com&device=android&language=200&name=Ali+%26+Sara",
                serviceMasterQLK.getRegistrationURL("2", "ali@mail.com", "200", "Ali & Sara"));
        assertTrue(serviceMasterQLK.getRegistrationURL("2", "ali@mail.com", "200", "Ali").startsWith("https://"));
    }
}
