/*
 * Example: 1234.5 gives "1,234.5" and 3.0 gives "3"; the separators follow the default locale.
 */
package app.lib.base.util;

import java.text.DecimalFormat;

/**
 * Formats a store price for display: thousands grouped, at most two decimals (4.99, 9,900).
 */
public class PriceFormatter {

    public static String format(double price) {
        return new DecimalFormat("#,##0.##").format(price);
    }
}
