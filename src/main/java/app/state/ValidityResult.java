package app.state;

import d.f.e.y0.b_2;

/**
 * Validity result holding a validity flag and, once invalid, the related error.
 */
public class ValidityResult {

    public boolean valid;
    public b_2 error;

    public ValidityResult() {
        valid = true;
        error = null;
    }

    public b_2 getError() {
        return error;
    }

    public boolean isValid() {
        return valid;
    }

    /**
     * Any call marks the result invalid, even with a null error. Nothing in this class sets valid
     * back to true.
     */
    public void setError(b_2 error) {
        valid = false;
        this.error = error;
    }

    @Override
    public String toString() {
        return isValid() ? "valid:" + valid : "valid:" + valid + ", IronSourceError:" + error;
    }
}
