/*
 * An unchecked exception whose five constructors each pass their arguments unchanged to the
 * matching RuntimeException constructor, so callers need no throws clause.
 */
package cn.syveza.stqgo.parse;

public class SgfParserException extends RuntimeException {

    public SgfParserException() {
        super();
    }

    public SgfParserException(String message) {
        super(message);
    }

    public SgfParserException(String message, Throwable cause) {
        super(message, cause);
    }

    public SgfParserException(Throwable cause) {
        super(cause);
    }

    public SgfParserException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
