/*
 * Checks the Annex-B helpers on small arrays: the NAL type is the low five bits after the start
 * code, and a start code that is absent, cut short or at the array's end gives -1.
 */
package com.hpplay.sdk.sink.mirror.alvivan;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CodecUtilsTest {

    @Test
    public void frameTypeIsTheNalTypeAfterTheLeadingStartCode() {
        assertEquals(7, CodecUtils.getFrameType(new byte[]{0, 0, 0, 1, 0x67, 1}));
        assertEquals(1, CodecUtils.getFrameType(new byte[]{0, 0, 1, 0x41, 1}));
        assertEquals(-1, CodecUtils.getFrameType(new byte[]{1, 0, 0, 1, 0x67}));
        // The 3-byte start code is found, but no byte follows it.
        assertEquals(-1, CodecUtils.getFrameType(new byte[]{0, 0, 1}));
    }

    @Test
    public void isHeadGivesTheStartCodeLengthOrMinusOne() {
        byte[] data = {0, 0, 0, 1, 0x67, 0, 0, 1, 0x68, 0, 0};
        assertEquals(4, CodecUtils.isHead(data, 0));
        assertEquals(3, CodecUtils.isHead(data, 1));
        assertEquals(3, CodecUtils.isHead(data, 5));
        assertEquals(-1, CodecUtils.isHead(data, 4));
        // Offset 9 leaves two bytes, fewer than the three the check needs.
        assertEquals(-1, CodecUtils.isHead(data, 9));
        assertEquals(-1, CodecUtils.isHead(new byte[]{0, 0, 0}, 0));
    }
}
