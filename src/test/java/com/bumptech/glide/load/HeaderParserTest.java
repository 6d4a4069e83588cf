/*
 * Checks, with one PNG header and one JPEG header built by hand, the type and orientation that
 * a_2's a, b and c return for a list of parsers. The anonymous parser always consumes eight bytes
 * and answers unknown. Listing it first checks that the next parser still reads from the start of
 * the stream or buffer. The three tests cover a stream that supports mark, a stream that does not,
 * a ByteBuffer, and null input.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * a_2 asks Glide's header parsers in turn. Robolectric hosts it only because
 * LruArrayPool logs through android.util.Log (native outside a host); no context is used.
 */
@RunWith(RobolectricTestRunner.class)
public class HeaderParserTest {
    /** A PNG's signature and IHDR chunk (1x1, colour type 2: no alpha). */
    private static final byte[] PNG = bytes(0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A,
            0, 0, 0, 13, 'I', 'H', 'D', 'R', 0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0);
    /** A JPEG opening with an Exif APP1 segment whose orientation tag says 6 (rotate 90°). */
    private static final byte[] JPEG = bytes(0xFF, 0xD8, 0xFF, 0xE1, 0, 34,
            'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 0x2A, 0, 0, 0, 8,
            0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0, 0xFF, 0xD9);

    /**
     * One pool is shared by every stream call in the tests.
     */
    private final ArrayPool pool = new LruArrayPool();
    /** A parser of some other format: it reads the first bytes, then does not know them. */
    private final ImageHeaderParser other = new ImageHeaderParser() {
        @Override
        public ImageType getType(InputStream is) throws IOException {
            // Reading moves the stream by up to eight bytes, so a parser after this one sees a
            // header only if the stream is put back to its start.
            is.read(new byte[8]);
            return ImageType.UNKNOWN;
        }

        @Override
        public ImageType getType(ByteBuffer buffer) {
            // get advances the buffer's position by eight, which is the same disturbance for the
            // ByteBuffer methods.
            buffer.get(new byte[8]);
            return ImageType.UNKNOWN;
        }

        @Override
        public int getOrientation(InputStream is, ArrayPool arrayPool) throws IOException {
            is.read(new byte[8]);
            return UNKNOWN_ORIENTATION;
        }

        @Override
        public int getOrientation(ByteBuffer buffer, ArrayPool arrayPool) {
            buffer.get(new byte[8]);
            return UNKNOWN_ORIENTATION;
        }
    };
    /** The other parser first: Glide's must still read from the first byte. */
    private final List<ImageHeaderParser> parsers = Arrays.asList(other, new DefaultImageHeaderParser());

    @Test
    public void typeAndOrientationComeFromTheFirstParserThatKnows() throws IOException {
        // PNG and JPEG are still recognised with other listed first, so the bytes it read reach
        // DefaultImageHeaderParser again.
        assertEquals(ImageType.PNG, a_2.b(pool, new ByteArrayInputStream(PNG), parsers));
        assertEquals(ImageType.JPEG, a_2.b(pool, new ByteArrayInputStream(JPEG), parsers));
        assertEquals(6, a_2.a(pool, new ByteArrayInputStream(JPEG), parsers));

        // none answers: a PNG has no orientation; the other parser alone knows no type
        assertEquals(-1, a_2.a(pool, new ByteArrayInputStream(PNG), parsers));
        assertEquals(ImageType.UNKNOWN, a_2.b(pool, new ByteArrayInputStream(PNG),
                Collections.singletonList(other)));
    }

    @Test
    public void aStreamThatCannotMarkIsBufferedFirst() throws IOException {
        // PushbackInputStream reports no mark support, yet both calls still find the JPEG and its
        // orientation.
        assertEquals(6, a_2.a(pool, new PushbackInputStream(new ByteArrayInputStream(JPEG)), parsers));
        assertEquals(ImageType.JPEG,
                a_2.b(pool, new PushbackInputStream(new ByteArrayInputStream(JPEG)), parsers));
    }

    @Test
    public void byteBufferIsRewoundForEachParser_nullStreamOrBufferIsUnknown() throws IOException {
        // Here other leaves the buffer at position 8, so PNG being found shows the buffer is back
        // at position 0 for the next parser.
        assertEquals(ImageType.PNG, a_2.c(parsers, ByteBuffer.wrap(PNG)));
        assertEquals(ImageType.UNKNOWN, a_2.c(Collections.singletonList(other), ByteBuffer.wrap(PNG)));

        // A null stream or buffer gives -1 or UNKNOWN rather than an exception.
        assertEquals(-1, a_2.a(pool, null, parsers));
        assertEquals(ImageType.UNKNOWN, a_2.b(pool, null, parsers));
        assertEquals(ImageType.UNKNOWN, a_2.c(parsers, null));
    }

    /**
     * Each int is cast to byte, keeping its low eight bits, so values above 0x7F can be written as
     * plain numbers and chars widen to their codes.
     */
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }
}
