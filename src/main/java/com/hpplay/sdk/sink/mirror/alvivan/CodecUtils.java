package com.hpplay.sdk.sink.mirror.alvivan;

/**
 * Reads H.264 Annex-B data: start codes and NAL unit types.
 */
public class CodecUtils {

    /**
     * The NAL unit type after the leading start code (7 for an SPS), or -1 when the frame does
     * not begin with a start code.
     */
    public static int getFrameType(byte[] frame) {
        int head = isHead(frame, 0);
        if (head == -1 || head >= frame.length) {
            return -1;
        }
        return frame[head] & 0x1f;
    }

    /**
     * The length of the start code at offset: 4 for 00 00 00 01, 3 for 00 00 01, -1 when there is
     * none or the array ends first.
     */
    public static int isHead(byte[] data, int offset) {
        if (offset + 3 > data.length || data[offset] != 0 || data[offset + 1] != 0) {
            return -1;
        }
        if (data[offset + 2] == 1) {
            return 3;
        }
        if (offset + 4 <= data.length && data[offset + 2] == 0 && data[offset + 3] == 1) {
            return 4;
        }
        return -1;
    }
}
