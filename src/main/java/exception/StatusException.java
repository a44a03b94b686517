package exception;

/**
 * StatusException is an internal class that carries a status code and an optional subcode.
 * constant CODE_ONE : when the code is one.
 * constant CODE_TWO : when the code is two.
 * constant UNAUTHORIZED : when the unauthorized.
 * constant CODE_THREE : when the code is three.
 * constant OK : when the data is ok.
 * constant BAD_REQUEST : when the request is bad.
 * constant CODE_LARGE_ONE : when the code is 205524993.
 * constant CODE_LARGE_TWO : when the code is 205524994.
 * constant INTERNAL_ERROR : when the internal error.
 * constant FORBIDDEN : when the service is forbidden.
 * constant UNAVAILABLE : when the service is unavailable.
 * subcode : Subcode is the subclassification of the error code.
 */
public class StatusException extends ApiException{

    /**
     * Small codes share the code field with the HTTP-style ones, so callers compare against these
     * constants and not against ranges.
     */
    public static final int CODE_ONE = 1;

    public static final int CODE_TWO = 2;

    public static final int UNAUTHORIZED = 401;

    public static final int CODE_THREE = 3;

    public static final int OK = 200;

    public static final int BAD_REQUEST = 400;

    /**
     * A large code carried in the same int field as the HTTP-style codes.
     */
    public static final int CODE_LARGE_ONE = 205524993;

    /**
     * Follows CODE_LARGE_ONE by one and shares the same code field.
     */
    public static final int CODE_LARGE_TWO = 205524994;

    public static final int INTERNAL_ERROR = 500;

    public static final int FORBIDDEN = 403;

    public static final int UNAVAILABLE = 503;

    /**
     * Stays 0 unless the three-argument constructor sets it, so 0 means no subcode was given.
     */
    public int subcode;

    /**
     * Constructs a {@code StatusException} with the specified detail message.
     *
     * @param detail The detail message for this exception.
     * @param code The error code.
     */
    public StatusException(String detail, int code) {
        super(detail, code);
    }

    /**
     * Constructs a {@code StatusException} with the specified detail message, error code and subcode.
     *
     * @param detail The detail message for this exception.
     * @param code Error codes used for program internal processing.
     * @param subcode  Subcode is the subclassification of the error code.
     */
    public StatusException(String detail, int code,int subcode) {
        this(detail, code);
        // Set after delegating, so the detail and code are already stored by ApiException.
        this.subcode = subcode;
    }

    /**
     * Returns the subcode  of this StatusException object.
     *
     * @return The subcode  of this StatusException object.
     */
    public int getSubcode() {
        return this.subcode;
    }
}
