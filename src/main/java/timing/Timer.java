package timing;

/** java.util.Timer under the name these callers use. */
public class Timer extends java.util.Timer {
}
