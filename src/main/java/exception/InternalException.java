package exception;

/**
 *  InternalException is an internal class that used to be thrown when there is an abnormal error in the processing logic inside the SDK.
 *  constant VALUE_ZERO : error code zero
 *  constant VALUE_ONE : error code one
 */
public class InternalException extends ApiException {

    /**
     * Error code used when an internal failure has no more specific code.
     */
    public static final int VALUE_ZERO = 0;

    /**
     * Second internal error code, kept separate from the status codes in StatusException.
     */
    public static final int VALUE_ONE = 1;

    /**
     * Constructs a {@code InternalException} with the specified detail message.
     *
     * @param detail The detail message for this exception.
     * @param code The error code.
     */
    public InternalException(String detail, int code) {
        super(detail, code);
    }

}
