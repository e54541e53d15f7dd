/*
 * Each constructor leaves the other form's fields null.
 */
package i0;

import h0.InputFormat;

import l0.Evaluation;

/**
 * An event as it is posted: kind 0 an audio and 1 a video input format change, each with the
 * format and its evaluation; or, built with a name, a named event such as a released decoder.
 */
public class FormatChange {
    public final EventStamp stamp;
    public final InputFormat format;
    public final Evaluation evaluation;
    public final String name;
    public final int kind;

    public FormatChange(EventStamp stamp, InputFormat format, Evaluation evaluation, int kind) {
        this.stamp = stamp;
        this.format = format;
        this.evaluation = evaluation;
        // A format change has no name.
        this.name = null;
        this.kind = kind;
    }

    public FormatChange(EventStamp stamp, String name, int kind) {
        this.stamp = stamp;
        // A named event has no format and no evaluation.
        this.format = null;
        this.evaluation = null;
        this.name = name;
        // kind is stored as given, so it alone does not tell the two forms apart; check which
        // fields are null.
        this.kind = kind;
    }
}
