/*
 * Checks that AlvivanFormat turns error codes and event codes into their constant names, and falls
 * back to the decimal number for any code it does not know.
 */
package com.hpplay.sdk.sink.mirror.alvivan;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AlvivanFormatTest {

    @Test
    public void errorsAreNamedAndUnknownCodesGiveTheirNumber() {
        assertEquals("ALVIVAN_SUCCESS", AlvivanFormat.getError(0));
        assertEquals("ALVIVAN_ERROR_TOKEN_ERROR", AlvivanFormat.getError(-11));
        assertEquals("ALVIVAN_ERROR_REC_PERMISSION_UNDEFINED", AlvivanFormat.getError(-205));
        assertEquals("-999", AlvivanFormat.getError(-999));
    }

    @Test
    public void eventsAreNamedApartFromErrorsAndGapsGiveTheirNumber() {
        assertEquals("ALVIVAN_EVENT_INIT_OK", AlvivanFormat.getEvent(0));
        assertEquals("ALVIVAN_EVENT_JOIN_FAILED", AlvivanFormat.getEvent(3));
        assertEquals("ALVIVAN_EVENT_OTHERS_NETWORK_BAD", AlvivanFormat.getEvent(301));
        // 301 names an event but no error, so the two lookups use separate tables and getError
        // gives the bare number.
        assertEquals("301", AlvivanFormat.getError(301));
        // 15 falls in a gap between the named events.
        assertEquals("15", AlvivanFormat.getEvent(15));
    }
}
