// Stand-in for the app's web service (tests and local runs only): writes the placeholder lesson
// video, a two-second MP4 of one solid colour (H.264 baseline, uncompressed I_PCM macroblocks).
package webservice;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * A 64x48 video of two one-second frames, each an IDR picture whose macroblocks carry their
 * samples as they are (I_PCM), in an MP4 file with the movie box before the media data.
 */
final class Mp4 {
    private static final int WIDTH = 64;
    private static final int HEIGHT = 48;
    private static final int FRAMES = 2;
    private static final int TIMESCALE = 1000;
    private static final int FRAME_TICKS = 1000;

    private Mp4() {
    }

    static byte[] solidColour(int rgb) {
        byte[] sps = nal(0x67, sps());
        byte[] pps = nal(0x68, pps());
        byte[][] frames = new byte[FRAMES][];
        for (int i = 0; i < FRAMES; i++) {
            frames[i] = nal(0x65, idrSlice(i, rgb));
        }
        byte[] ftyp = box("ftyp", concat(ascii("isom"), int32(0x200), ascii("isom"), ascii("iso2"),
                ascii("avc1"), ascii("mp41")));
        // The chunk offset is the only value that depends on the movie box's own size
        int moovSize = moov(sps, pps, frames, 0).length;
        byte[] moov = moov(sps, pps, frames, ftyp.length + moovSize + 8);
        ByteArrayOutputStream mdat = new ByteArrayOutputStream();
        for (byte[] frame : frames) {
            mdat.writeBytes(int32(frame.length));
            mdat.writeBytes(frame);
        }
        return concat(ftyp, moov, box("mdat", mdat.toByteArray()));
    }

    // Sequence parameter set: baseline profile, level 1.0, frame size in macroblocks
    private static byte[] sps() {
        Bits b = new Bits();
        b.u(66, 8); // profile_idc: baseline
        b.u(0xC0, 8); // constraint_set0 and constraint_set1
        b.u(10, 8); // level_idc 1.0
        b.ue(0); // seq_parameter_set_id
        b.ue(0); // log2_max_frame_num_minus4
        b.ue(2); // pic_order_cnt_type: from frame_num
        b.ue(1); // max_num_ref_frames
        b.u(0, 1); // gaps_in_frame_num_value_allowed_flag
        b.ue(WIDTH / 16 - 1); // pic_width_in_mbs_minus1
        b.ue(HEIGHT / 16 - 1); // pic_height_in_map_units_minus1
        b.u(1, 1); // frame_mbs_only_flag
        b.u(1, 1); // direct_8x8_inference_flag
        b.u(0, 1); // frame_cropping_flag
        b.u(0, 1); // vui_parameters_present_flag
        b.trailing();
        return b.bytes();
    }

    private static byte[] pps() {
        Bits b = new Bits();
        b.ue(0); // pic_parameter_set_id
        b.ue(0); // seq_parameter_set_id
        b.u(0, 1); // entropy_coding_mode_flag: CAVLC
        b.u(0, 1); // bottom_field_pic_order_in_frame_present_flag
        b.ue(0); // num_slice_groups_minus1
        b.ue(0); // num_ref_idx_l0_default_active_minus1
        b.ue(0); // num_ref_idx_l1_default_active_minus1
        b.u(0, 1); // weighted_pred_flag
        b.u(0, 2); // weighted_bipred_idc
        b.se(0); // pic_init_qp_minus26
        b.se(0); // pic_init_qs_minus26
        b.se(0); // chroma_qp_index_offset
        b.u(1, 1); // deblocking_filter_control_present_flag
        b.u(0, 1); // constrained_intra_pred_flag
        b.u(0, 1); // redundant_pic_cnt_present_flag
        b.trailing();
        return b.bytes();
    }

    // One IDR slice covering the picture; every macroblock is I_PCM with the colour's samples
    private static byte[] idrSlice(int idrPicId, int rgb) {
        int r = (rgb >> 16) & 0xFF;
        int g = (rgb >> 8) & 0xFF;
        int bl = rgb & 0xFF;
        int y = clamp(16 + (65.738 * r + 129.057 * g + 25.064 * bl) / 256);
        int cb = clamp(128 + (-37.945 * r - 74.494 * g + 112.439 * bl) / 256);
        int cr = clamp(128 + (112.439 * r - 94.154 * g - 18.285 * bl) / 256);

        Bits b = new Bits();
        b.ue(0); // first_mb_in_slice
        b.ue(7); // slice_type: I, all slices of the picture
        b.ue(0); // pic_parameter_set_id
        b.u(0, 4); // frame_num
        b.ue(idrPicId); // idr_pic_id: differs between consecutive IDR pictures
        b.u(0, 1); // no_output_of_prior_pics_flag
        b.u(0, 1); // long_term_reference_flag
        b.se(0); // slice_qp_delta
        b.ue(1); // disable_deblocking_filter_idc: off
        int macroblocks = (WIDTH / 16) * (HEIGHT / 16);
        for (int mb = 0; mb < macroblocks; mb++) {
            b.ue(25); // mb_type I_PCM
            b.alignZero();
            for (int i = 0; i < 256; i++) {
                b.u(y, 8);
            }
            for (int i = 0; i < 64; i++) {
                b.u(cb, 8);
            }
            for (int i = 0; i < 64; i++) {
                b.u(cr, 8);
            }
        }
        b.trailing();
        return b.bytes();
    }

    private static int clamp(double v) {
        return (int) Math.max(1, Math.min(254, Math.round(v)));
    }

    // A NAL unit: its header byte, then the payload with emulation prevention bytes inserted
    private static byte[] nal(int header, byte[] rbsp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header);
        int zeros = 0;
        for (byte value : rbsp) {
            int v = value & 0xFF;
            if (zeros >= 2 && v <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(v);
            zeros = v == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    private static byte[] moov(byte[] sps, byte[] pps, byte[][] frames, int dataOffset) {
        int duration = FRAMES * FRAME_TICKS;
        byte[] matrix = concat(int32(0x10000), int32(0), int32(0), int32(0), int32(0x10000), int32(0),
                int32(0), int32(0), int32(0x40000000));
        byte[] mvhd = fullBox("mvhd", 0, 0, concat(int32(0), int32(0), int32(TIMESCALE),
                int32(duration), int32(0x10000), int16(0x100), new byte[10], matrix, new byte[24],
                int32(2)));
        byte[] tkhd = fullBox("tkhd", 0, 3, concat(int32(0), int32(0), int32(1), int32(0),
                int32(duration), new byte[8], int16(0), int16(0), int16(0), int16(0), matrix,
                int32(WIDTH << 16), int32(HEIGHT << 16)));
        byte[] mdhd = fullBox("mdhd", 0, 0, concat(int32(0), int32(0), int32(TIMESCALE),
                int32(duration), int16(0x55C4), int16(0))); // language "und"
        byte[] hdlr = fullBox("hdlr", 0, 0, concat(int32(0), ascii("vide"), new byte[12],
                ascii("VideoHandler"), new byte[1]));
        byte[] vmhd = fullBox("vmhd", 0, 1, new byte[8]);
        byte[] dinf = box("dinf", fullBox("dref", 0, 0, concat(int32(1), fullBox("url ", 0, 1,
                new byte[0]))));
        byte[] avcC = box("avcC", concat(new byte[] {1, 66, (byte) 0xC0, 10, (byte) 0xFF,
                (byte) 0xE1}, int16(sps.length), sps, new byte[] {1}, int16(pps.length), pps));
        byte[] avc1 = box("avc1", concat(new byte[6], int16(1), new byte[16], int16(WIDTH),
                int16(HEIGHT), int32(0x480000), int32(0x480000), int32(0), int16(1), new byte[32],
                int16(0x18), int16(0xFFFF), avcC));
        byte[] stsd = fullBox("stsd", 0, 0, concat(int32(1), avc1));
        byte[] stts = fullBox("stts", 0, 0, concat(int32(1), int32(FRAMES), int32(FRAME_TICKS)));
        byte[] stsc = fullBox("stsc", 0, 0, concat(int32(1), int32(1), int32(FRAMES), int32(1)));
        ByteArrayOutputStream sizes = new ByteArrayOutputStream();
        for (byte[] frame : frames) {
            sizes.writeBytes(int32(4 + frame.length));
        }
        byte[] stsz = fullBox("stsz", 0, 0, concat(int32(0), int32(FRAMES), sizes.toByteArray()));
        byte[] stco = fullBox("stco", 0, 0, concat(int32(1), int32(dataOffset)));
        byte[] stbl = box("stbl", concat(stsd, stts, stsc, stsz, stco));
        byte[] minf = box("minf", concat(vmhd, dinf, stbl));
        byte[] mdia = box("mdia", concat(mdhd, hdlr, minf));
        byte[] trak = box("trak", concat(tkhd, mdia));
        return box("moov", concat(mvhd, trak));
    }

    private static byte[] box(String type, byte[] payload) {
        return concat(int32(8 + payload.length), ascii(type), payload);
    }

    private static byte[] fullBox(String type, int version, int flags, byte[] payload) {
        return box(type, concat(int32((version << 24) | flags), payload));
    }

    private static byte[] int32(int v) {
        return new byte[] {(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    private static byte[] int16(int v) {
        return new byte[] {(byte) (v >> 8), (byte) v};
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.writeBytes(p);
        }
        return out.toByteArray();
    }

    /** An RBSP written bit by bit, most significant bit first. */
    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int current;
        private int count;

        void u(int value, int bits) {
            for (int i = bits - 1; i >= 0; i--) {
                current = (current << 1) | ((value >> i) & 1);
                if (++count == 8) {
                    out.write(current);
                    current = 0;
                    count = 0;
                }
            }
        }

        // Exp-Golomb: as many zeros as codeNum+1 has bits after its first, then codeNum+1
        void ue(int value) {
            int code = value + 1;
            int length = 32 - Integer.numberOfLeadingZeros(code);
            u(0, length - 1);
            u(code, length);
        }

        void se(int value) {
            ue(value > 0 ? 2 * value - 1 : -2 * value);
        }

        void alignZero() {
            while (count != 0) {
                u(0, 1);
            }
        }

        // rbsp_trailing_bits: a stop bit, then zeros to the byte boundary
        void trailing() {
            u(1, 1);
            alignZero();
        }

        byte[] bytes() {
            return out.toByteArray();
        }
    }
}
