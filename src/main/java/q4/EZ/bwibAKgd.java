package q4.EZ;

/**
 * Holds strings for the app's code. Written with values that keep the callers working (a stable
 * placeholder), not with the original text. The other callers' members are added here by whoever
 * brings those callers in.
 */
public class bwibAKgd {
    /** The start of TopicCompleteListener's subscription log line; a stable placeholder. */
    public static String LZcqetedtsgl = "LZcqetedtsgl";
}
