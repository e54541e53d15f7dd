package l0;

/** How a renderer judged a new format against its decoder. */
public class Evaluation {
}
