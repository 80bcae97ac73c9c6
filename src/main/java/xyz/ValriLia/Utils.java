package xyz.ValriLia;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

    /**
     * No plus sign or exponent is matched, so "+3" reads as 3 and "1e5" as 1.
     */
    private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");

    /**
     * Returns the first number in what is left of a lore line, such as " +3" or " 25%", or 0
     * when it holds none.
     */
    public static double getNumber(String text) {
        Matcher m = NUMBER.matcher(text);
        return m.find() ? Double.parseDouble(m.group()) : 0;
    }

}
