package app.ads.core;

public class BaseAdError implements AdErrorInfo {
    private Enum _errorCategory;
    protected String _description;
    protected Object[] _errorArguments;

    public BaseAdError(Enum<?> errorCategory, String description, Object... errorArguments) {
        _errorCategory = errorCategory;
        _description = description;
        // The array is kept as given, so an array passed in directly stays shared with the caller.
        _errorArguments = errorArguments;
    }

    public String getDomain() {
        // null means no specific domain.
        return null;
    }

    /**
     * GmaAdError does not override this, so its codes are also -1.
     */
    public int getCode() {
        // -1 means no specific error code.
        return -1;
    }

    public String getDescription() {
        return _description;
    }

    public Object[] getErrorArguments() {
        return _errorArguments;
    }

    public Enum<?> getErrorCategory() {
        return _errorCategory;
    }
}
