/*
 * Mutable, unchecked holder of every TrackFormat field, which the TrackFormat constructor copies
 * as it stands. Any value set here, including negatives other than -1, passes straight into the
 * format.
 */
package player;

import color.ColorSettings;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

/** Collects the fields of a {@link TrackFormat}. It starts from an unknown format: -1 for a number not known. */
public final class TrackFormatBuilder {
    public String id, label, language, description, codecs, containerMimeType;
    public int selectionFlags, roleFlags, averageBitrate = -1, peakBitrate = -1, maxInputSize = -1;
    /**
     * rotationDegrees starts at 0 rather than -1, so an unset rotation reads as no rotation.
     */
    public int width = -1, height = -1, rotationDegrees, stereoMode = -1;
    public int channelCount = -1, sampleRate = -1, pcmEncoding = -1, encoderDelay, encoderPadding;
    public int accessibilityChannel = -1, tileCountHorizontal = -1, tileCountVertical = -1, cryptoType;
    public Metadata metadata;
    /** Long.MAX_VALUE: sample times are not offset. */
    public long subsampleOffsetUs = Long.MAX_VALUE;
    /**
     * A pixelWidthHeightRatio of 1 means square pixels, which is why it starts at 1 rather than
     * -1.
     */
    public float frameRate = -1f, pixelWidthHeightRatio = 1f;
    public List<byte[]> initData;
    public DrmInitData drmInitData;
    public byte[] projectionData;
    public ColorSettings colorInfo;
}
