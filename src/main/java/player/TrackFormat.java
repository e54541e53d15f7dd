/*
 * Keeps a media track's format in final fields copied one by one from a TrackFormatBuilder. The
 * builder's starting values mark what is unknown: -1 for most numbers, null for strings and
 * objects, and Long.MAX_VALUE for subsampleOffsetUs. Readers must therefore test for those markers
 * rather than for zero. The KEY_ constants name each field in the bundle form that BundleValue
 * marks. Fill the builder completely before building, because the constructor reads it only once.
 */
package player;

import color.ColorSettings;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

/** The format of a media track. The init-data entries are stored under KEY_INIT_DATA + "_" + their index in base 36. */
public final class TrackFormat implements BundleValue {
    /**
     * There is one bundle key per field below. A few keys differ from their field's name, such as
     * rotation for rotationDegrees, pixelRatio for pixelWidthHeightRatio and subsampleOffset for
     * subsampleOffsetUs.
     */
    public static final String KEY_ID = "id";
    public static final String KEY_LABEL = "label";
    public static final String KEY_LANGUAGE = "language";
    public static final String KEY_SELECTION_FLAGS = "selectionFlags";
    public static final String KEY_ROLE_FLAGS = "roleFlags";
    public static final String KEY_AVERAGE_BITRATE = "averageBitrate";
    public static final String KEY_PEAK_BITRATE = "peakBitrate";
    public static final String KEY_DESCRIPTION = "description";
    public static final String KEY_METADATA = "metadata";
    public static final String KEY_CODECS = "codecs";
    public static final String KEY_CONTAINER_MIME_TYPE = "containerMimeType";
    public static final String KEY_MAX_INPUT_SIZE = "maxInputSize";
    /**
     * This is the base of the per-entry keys, with the index written in base 36. Entry 3 goes
     * under initData_3, entry 10 under initData_a, and entry 36 under initData_10.
     */
    public static final String KEY_INIT_DATA = "initData";
    public static final String KEY_DRM_INIT_DATA = "drmInitData";
    public static final String KEY_SUBSAMPLE_OFFSET = "subsampleOffset";
    public static final String KEY_WIDTH = "width";
    public static final String KEY_HEIGHT = "height";
    public static final String KEY_FRAME_RATE = "frameRate";
    public static final String KEY_ROTATION = "rotation";
    public static final String KEY_PIXEL_RATIO = "pixelRatio";
    public static final String KEY_PROJECTION_DATA = "projectionData";
    public static final String KEY_STEREO_MODE = "stereoMode";
    public static final String KEY_COLOR_INFO = "colorInfo";
    public static final String KEY_CHANNEL_COUNT = "channelCount";
    public static final String KEY_SAMPLE_RATE = "sampleRate";
    public static final String KEY_PCM_ENCODING = "pcmEncoding";
    public static final String KEY_ENCODER_DELAY = "encoderDelay";
    public static final String KEY_ENCODER_PADDING = "encoderPadding";
    public static final String KEY_ACCESSIBILITY_CHANNEL = "accessibilityChannel";
    public static final String KEY_TILE_COUNT_HORIZONTAL = "tileCountHorizontal";
    public static final String KEY_TILE_COUNT_VERTICAL = "tileCountVertical";
    public static final String KEY_CRYPTO_TYPE = "cryptoType";
    /**
     * Every field keeps the builder's starting value. Strings and objects are null and unknown
     * numbers are -1. Flags, rotation, encoder delay and padding and cryptoType are 0, the offset
     * is Long.MAX_VALUE and the pixel ratio is 1.
     */
    public static final TrackFormat DEFAULT = new TrackFormat(new TrackFormatBuilder());

    public final String id;
    public final String label;
    public final String language;
    public final String description;
    public final String codecs;
    public final String containerMimeType;
    public final int selectionFlags;
    public final int roleFlags;
    public final int averageBitrate;
    public final int peakBitrate;
    public final int maxInputSize;
    public final int width;
    public final int height;
    /**
     * Unlike most numbers here, an unset rotation is 0 rather than -1, so 0 cannot tell "unset"
     * from "not rotated".
     */
    public final int rotationDegrees;
    public final int stereoMode;
    public final int channelCount;
    public final int sampleRate;
    public final int pcmEncoding;
    public final int encoderDelay;
    public final int encoderPadding;
    public final int accessibilityChannel;
    public final int tileCountHorizontal;
    public final int tileCountVertical;
    public final int cryptoType;
    public final Metadata metadata;
    /**
     * Long.MAX_VALUE, not 0, marks that there is no offset, so 0 is a real offset.
     */
    public final long subsampleOffsetUs;
    public final float frameRate;
    public final float pixelWidthHeightRatio;
    /**
     * This list is held by reference, not copied. Adding to the builder's list after construction
     * shows up in this format, and so do writes into the projectionData array.
     */
    public final List<byte[]> initData;
    public final DrmInitData drmInitData;
    public final byte[] projectionData;
    public final ColorSettings colorInfo;

    /**
     * Reads every builder field once. Reassigning a builder field afterwards leaves this format
     * unchanged, so the builder can be refilled for the next format.
     */
    public TrackFormat(TrackFormatBuilder builder) {
        this.id = builder.id;
        this.label = builder.label;
        this.language = builder.language;
        this.description = builder.description;
        this.codecs = builder.codecs;
        this.containerMimeType = builder.containerMimeType;
        this.selectionFlags = builder.selectionFlags;
        this.roleFlags = builder.roleFlags;
        this.averageBitrate = builder.averageBitrate;
        this.peakBitrate = builder.peakBitrate;
        this.maxInputSize = builder.maxInputSize;
        this.width = builder.width;
        this.height = builder.height;
        this.rotationDegrees = builder.rotationDegrees;
        this.stereoMode = builder.stereoMode;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.pcmEncoding = builder.pcmEncoding;
        this.encoderDelay = builder.encoderDelay;
        this.encoderPadding = builder.encoderPadding;
        this.accessibilityChannel = builder.accessibilityChannel;
        this.tileCountHorizontal = builder.tileCountHorizontal;
        this.tileCountVertical = builder.tileCountVertical;
        this.cryptoType = builder.cryptoType;
        this.metadata = builder.metadata;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
        this.frameRate = builder.frameRate;
        this.pixelWidthHeightRatio = builder.pixelWidthHeightRatio;
        this.initData = builder.initData;
        this.drmInitData = builder.drmInitData;
        this.projectionData = builder.projectionData;
        this.colorInfo = builder.colorInfo;
    }
}
