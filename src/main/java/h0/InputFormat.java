package h0;

/** The format of media arriving at a renderer's input. */
public class InputFormat {
}
