/*
 * Acts, depending on its kind, as an interpolator, a function over tl values, a bundle decoder and
 * a player-listener event. Kinds 2 to 7 pick an interpolation curve, 10 to 19 an AppLovin static
 * accessor, 23 and 24 a listener callback, and 26 to 28 a bundle format. Every switch ends in a
 * default branch, so a kind outside a method's range still runs that method's fallback instead of
 * failing. The kind is final, so one instance keeps one behavior for its lifetime, and the method
 * a ignores it entirely.
 */
package media.dispatch;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import checks.Checks;

import color.ColorSettings;

import com.applovin.impl.adview.b_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;
import com.applovin.impl.tr;
import com.applovin.impl.vb;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;

import common.DeviceInfo;
import common.ListenerEvent;

import player.BundleCreator;
import player.BundleValue;
import player.Clipping;
import player.ClippingBuilder;
import player.ClippingValue;
import player.ConfigRequest;
import player.ErrorCause;
import player.LikeRating;
import player.LiveSettings;
import player.MediaDetails;
import player.MediaEntry;
import player.PlayerCore;
import player.PlayerListener;
import player.RatingBase;
import player.RequestDetails;
import player.TrackFormat;
import player.TrackFormatBuilder;

import java.util.ArrayList;

// One class serving several callback roles; what each call does depends on the kind given at construction.
public final class TypedDispatcher implements Interpolator, vb.b_2, Function, BundleCreator, ListenerEvent {
    public final int kind;

    public TypedDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(Object value) {
        // Forwards to tr.d whatever the kind; a value that is not a b_2 fails the cast with
        // ClassCastException.
        tr.d((b_2) value);
    }

    @Override
    public final Object apply(Object value) {
        // The cast comes before the switch, so even the default branch requires a tl input and any
        // other type throws ClassCastException.
        tl input = (tl) value;
        switch (kind) {
            // Kinds 10 to 19 each call a different static method of com.applovin.impl.sdk.ad.b_2,
            // for example kind 13 calls F, and its result is returned unchanged.
            case 10:
                return com.applovin.impl.sdk.ad.b_2.x(input);
            case 11:
                return com.applovin.impl.sdk.ad.b_2.I(input);
            case 12:
                return com.applovin.impl.sdk.ad.b_2.P(input);
            case 13:
                return com.applovin.impl.sdk.ad.b_2.F(input);
            case 14:
                return com.applovin.impl.sdk.ad.b_2.Q(input);
            case 15:
                return com.applovin.impl.sdk.ad.b_2.J(input);
            case 16:
                return com.applovin.impl.sdk.ad.b_2.W(input);
            case 17:
                return com.applovin.impl.sdk.ad.b_2.B(input);
            case 18:
                return com.applovin.impl.sdk.ad.b_2.N(input);
            case 19:
                return com.applovin.impl.sdk.ad.b_2.U(input);
            // Every kind outside 10 to 19, including the interpolator and bundle kinds, ends here
            // in AppLovinNativeAdImpl.x.
            default:
                return AppLovinNativeAdImpl.x(input);
        }
    }

    @Override
    public final BundleValue fromBundle(Bundle bundle) {
        // valid is never reassigned, so each cond ? false : valid below means simply !cond.
        boolean valid = true;
        int index = 0;
        switch (kind) {
            case 26:
                {
                    TrackFormat sample = TrackFormat.DEFAULT;
                    TrackFormatBuilder builder = new TrackFormatBuilder();
                    // Sets the Checks class loader on the bundle before the Metadata and
                    // DrmInitData parcelables are read below, since unparceling needs a loader
                    // that can find their classes.
                    if (bundle != null) {
                        ClassLoader classLoader = Checks.class.getClassLoader();
                        int sdkVersion = DeviceInfo.SDK_VERSION;
                        bundle.setClassLoader(classLoader);
                    }
                    // Every field read below falls back to the value in TrackFormat.DEFAULT when
                    // its key is absent: strings through an explicit null check, numbers through
                    // the default argument of getInt, getLong or getFloat.
                    String id = bundle.getString(TrackFormat.KEY_ID);
                    TrackFormat defaults = TrackFormat.DEFAULT;
                    String defaultId = defaults.id;
                    builder.id = id == null ? defaultId : id;
                    String label = bundle.getString(TrackFormat.KEY_LABEL);
                    builder.label = label == null ? defaults.label : label;
                    String language = bundle.getString(TrackFormat.KEY_LANGUAGE);
                    builder.language = language == null ? defaults.language : language;
                    builder.selectionFlags = bundle.getInt(TrackFormat.KEY_SELECTION_FLAGS, defaults.selectionFlags);
                    builder.roleFlags = bundle.getInt(TrackFormat.KEY_ROLE_FLAGS, defaults.roleFlags);
                    builder.averageBitrate = bundle.getInt(TrackFormat.KEY_AVERAGE_BITRATE, defaults.averageBitrate);
                    builder.peakBitrate = bundle.getInt(TrackFormat.KEY_PEAK_BITRATE, defaults.peakBitrate);
                    String description = bundle.getString(TrackFormat.KEY_DESCRIPTION);
                    builder.description = description == null ? defaults.description : description;
                    Metadata metadata = (Metadata) bundle.getParcelable(TrackFormat.KEY_METADATA);
                    builder.metadata = metadata == null ? defaults.metadata : metadata;
                    String codecs = bundle.getString(TrackFormat.KEY_CODECS);
                    builder.codecs = codecs == null ? defaults.codecs : codecs;
                    String containerMimeType = bundle.getString(TrackFormat.KEY_CONTAINER_MIME_TYPE);
                    builder.containerMimeType = containerMimeType == null ? defaults.containerMimeType : containerMimeType;
                    builder.maxInputSize = bundle.getInt(TrackFormat.KEY_MAX_INPUT_SIZE, defaults.maxInputSize);
                    ArrayList initData = new ArrayList<>();
                    // Initialization data is stored as numbered byte-array entries until the first missing index.
                    while (true) {
                        // The key suffix is the index in base 36, so index 9 gives 9, index 10
                        // gives a and index 36 gives 10; with entries at 0, 1 and 3 the list holds
                        // only the first two.
                        byte[] data = bundle.getByteArray(TrackFormat.KEY_INIT_DATA + "_" + Integer.toString(index, 36));
                        if (data == null) {
                            builder.initData = initData;
                            // Unlike the other fields, DRM data and projection data have no
                            // fallback to the defaults: an absent key leaves them null.
                            builder.drmInitData = (DrmInitData) bundle.getParcelable(TrackFormat.KEY_DRM_INIT_DATA);
                            builder.subsampleOffsetUs = bundle.getLong(TrackFormat.KEY_SUBSAMPLE_OFFSET, defaults.subsampleOffsetUs);
                            builder.width = bundle.getInt(TrackFormat.KEY_WIDTH, defaults.width);
                            builder.height = bundle.getInt(TrackFormat.KEY_HEIGHT, defaults.height);
                            builder.frameRate = bundle.getFloat(TrackFormat.KEY_FRAME_RATE, defaults.frameRate);
                            builder.rotationDegrees = bundle.getInt(TrackFormat.KEY_ROTATION, defaults.rotationDegrees);
                            builder.pixelWidthHeightRatio = bundle.getFloat(TrackFormat.KEY_PIXEL_RATIO, defaults.pixelWidthHeightRatio);
                            builder.projectionData = bundle.getByteArray(TrackFormat.KEY_PROJECTION_DATA);
                            builder.stereoMode = bundle.getInt(TrackFormat.KEY_STEREO_MODE, defaults.stereoMode);
                            Bundle colorBundle = bundle.getBundle(TrackFormat.KEY_COLOR_INFO);
                            // Color info is decoded only when its sub-bundle is present; otherwise
                            // the builder keeps whatever colorInfo it started with.
                            if (colorBundle != null) {
                                builder.colorInfo = (ColorSettings) ColorSettings.CREATOR.fromBundle(colorBundle);
                            }
                            builder.channelCount = bundle.getInt(TrackFormat.KEY_CHANNEL_COUNT, defaults.channelCount);
                            builder.sampleRate = bundle.getInt(TrackFormat.KEY_SAMPLE_RATE, defaults.sampleRate);
                            builder.pcmEncoding = bundle.getInt(TrackFormat.KEY_PCM_ENCODING, defaults.pcmEncoding);
                            builder.encoderDelay = bundle.getInt(TrackFormat.KEY_ENCODER_DELAY, defaults.encoderDelay);
                            builder.encoderPadding = bundle.getInt(TrackFormat.KEY_ENCODER_PADDING, defaults.encoderPadding);
                            builder.accessibilityChannel = bundle.getInt(TrackFormat.KEY_ACCESSIBILITY_CHANNEL, defaults.accessibilityChannel);
                            builder.tileCountHorizontal = bundle.getInt(TrackFormat.KEY_TILE_COUNT_HORIZONTAL, defaults.tileCountHorizontal);
                            builder.tileCountVertical = bundle.getInt(TrackFormat.KEY_TILE_COUNT_VERTICAL, defaults.tileCountVertical);
                            builder.cryptoType = bundle.getInt(TrackFormat.KEY_CRYPTO_TYPE, defaults.cryptoType);
                            return new TrackFormat(builder);
                        }
                        initData.add(data);
                        index++;
                    }
                }
            case 27:
                {
                    String key = LikeRating.KEY_RATED;
                    // The type under RatingBase.KEY_TYPE must be 0; a missing type reads as -1
                    // and, like any other nonzero value, passes false to the check.
                    Checks.checkArgument(bundle.getInt(RatingBase.KEY_TYPE, -1) != 0 ? false : valid);
                    // An unrated bundle yields the no-argument LikeRating and ignores KEY_LIKED; a
                    // rated one reads KEY_LIKED, defaulting to false.
                    return bundle.getBoolean(LikeRating.KEY_RATED, false) ? new LikeRating(bundle.getBoolean(LikeRating.KEY_LIKED, false)) : new LikeRating();
                }
            case 28:
                {
                    // getString with a default returns the empty string when the name is absent.
                    String name = bundle.getString(MediaEntry.KEY_NAME, "");
                    name.getClass();
                    Bundle firstBundle = bundle.getBundle(MediaEntry.KEY_LIVE_SETTINGS);
                    // Each of the four nested bundles is optional and decoded by its own CREATOR;
                    // an absent one is replaced by that type's DEFAULT, or by ClippingValue.UNSET
                    // for clipping.
                    LiveSettings first = firstBundle == null ? LiveSettings.DEFAULT : (LiveSettings) LiveSettings.CREATOR.fromBundle(firstBundle);
                    Bundle secondBundle = bundle.getBundle(MediaEntry.KEY_DETAILS);
                    MediaDetails second = secondBundle == null ? MediaDetails.DEFAULT : (MediaDetails) MediaDetails.CREATOR.fromBundle(secondBundle);
                    Bundle thirdBundle = bundle.getBundle(MediaEntry.KEY_CLIPPING);
                    ClippingValue third = thirdBundle == null ? ClippingValue.UNSET : (ClippingValue) Clipping.CREATOR.fromBundle(thirdBundle);
                    Bundle fourthBundle = bundle.getBundle(MediaEntry.KEY_REQUEST_DETAILS);
                    RequestDetails fourth = fourthBundle == null ? RequestDetails.DEFAULT : (RequestDetails) RequestDetails.CREATOR.fromBundle(fourthBundle);
                    // The clipping value goes in as the second argument and the details fourth,
                    // not in the order they were read; the third argument is always null here.
                    return new MediaEntry(name, third, null, first, second, fourth);
                }
            default:
                {
                    ClippingBuilder builder = new ClippingBuilder();
                    Clipping defaults = Clipping.DEFAULT;
                    long defaultMinPosition = defaults.minPosition;
                    // A negative minimum fails the check; an absent key takes the value from
                    // Clipping.DEFAULT, which is checked the same way.
                    long minPosition = bundle.getLong(Clipping.KEY_MIN_POSITION, defaultMinPosition);
                    Checks.checkArgument(minPosition >= 0L);
                    builder.minPosition = minPosition;
                    long defaultMaxPosition = defaults.maxPosition;
                    long maxPosition = bundle.getLong(Clipping.KEY_MAX_POSITION, defaultMaxPosition);
                    // The maximum passes when it is Long.MIN_VALUE or not negative: 0 and 500
                    // pass, -5 fails, and Long.MIN_VALUE passes although it is negative.
                    Checks.checkArgument(maxPosition != Long.MIN_VALUE && maxPosition < 0L ? false : valid);
                    builder.maxPosition = maxPosition;
                    boolean defaultFirst = defaults.relativeToLiveWindow;
                    // Each of the three flags falls back to the matching flag of Clipping.DEFAULT.
                    builder.relativeToLiveWindow = bundle.getBoolean(Clipping.KEY_RELATIVE_TO_LIVE_WINDOW, defaultFirst);
                    boolean defaultSecond = defaults.relativeToDefaultPosition;
                    builder.relativeToDefaultPosition = bundle.getBoolean(Clipping.KEY_RELATIVE_TO_DEFAULT_POSITION, defaultSecond);
                    boolean defaultThird = defaults.startsAtKeyFrame;
                    builder.startsAtKeyFrame = bundle.getBoolean(Clipping.KEY_STARTS_AT_KEY_FRAME, defaultThird);
                    return new ClippingValue(builder);
                }
        }
    }

    @Override
    public final float getInterpolation(float input) {
        // Kind k from 2 to 7 uses interpolator type k - 2; other kinds use type 6 (anticipate).
        switch (kind) {
            case 2:
                // Every call asks Transition.getInterpolator for the curve anew with a null string
                // argument; nothing is cached on this object.
                return Transition.getInterpolator(0, null).getInterpolation(input);
            case 3:
                return Transition.getInterpolator(1, null).getInterpolation(input);
            case 4:
                return Transition.getInterpolator(2, null).getInterpolation(input);
            case 5:
                return Transition.getInterpolator(3, null).getInterpolation(input);
            case 6:
                return Transition.getInterpolator(4, null).getInterpolation(input);
            case 7:
                return Transition.getInterpolator(5, null).getInterpolation(input);
            default:
                return Transition.getInterpolator(6, null).getInterpolation(input);
        }
    }

    @Override
    public final void invoke(Object target) {
        // A target that is not a PlayerListener throws ClassCastException before any kind is
        // checked.
        PlayerListener player = (PlayerListener) target;
        switch (kind) {
            case 23:
                {
                    int code = PlayerCore.DEFAULT_CODE;
                    ErrorCause cause = new ErrorCause(1);
                    // Kind 23 builds a new ConfigRequest from fixed values on every call, so each
                    // listener receives its own error instance.
                    player.onPlayerError(new ConfigRequest(2, cause, 1003));
                    return;
                }
            case 24:
                player.onSeekProcessed();
                return;
            // Every kind other than 23 and 24 reports a rendered first frame.
            default:
                player.onRenderedFirstFrame();
                return;
        }
    }
}
