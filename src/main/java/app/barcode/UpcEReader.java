package app.barcode;

import app.common.AccountObserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

/**
 * Reads UPC-E: the six middle digits carry no check digit; the number system and check digit come
 * from which of them use G (parity) patterns.
 */
public final class UpcEReader extends UpcEanReader {

    /**
     * Six stripes of one module each; decodeRow matches it through findGuardPattern.
     */
    public static final int[] guardPattern = { 1, 1, 1, 1, 1, 1 };

    // Parity patterns of the six middle digits, indexed by number system (0 or 1)
    // and then by check digit. Bit (5 - x) is set when digit x was decoded with
    // a pattern from the upper half of the digit table (value >= 10).
    public static final int[][] checkDigitPatterns = {
            { 0x38, 0x34, 0x32, 0x31, 0x2C, 0x26, 0x23, 0x2A, 0x29, 0x25 },
            { 0x07, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A },
    };

    /**
     * Shared across calls; decodeMiddle zeroes it before each use.
     */
    public final int[] counters = new int[4]; // Reusable array to hold stripe widths

    /**
     * Expands a UPC-E code into its UPC-A form by inserting the zero padding.
     * The check digit is appended only if the input supplies one.
     *
     * @param upce UPC-E code: number system digit, six data digits and an optional check digit
     * @return the equivalent UPC-A code
     */
    public static String convertToUpcA(String upce) {

        // Expand the UPC-E code to an UPC-A code (without check digit).
        char[] upceChars = new char[6];
        // Takes the six data digits at indexes 1 to 6; shorter input throws
        // StringIndexOutOfBoundsException.
        upce.getChars(1, 7, upceChars, 0);
        // Eleven digits plus an optional check digit.
        StringBuilder result = new StringBuilder(12);
        result.append(upce.charAt(0));
        char lastChar = upceChars[5];

        // The last data digit picks where the zeros go: "0123450" gives "01200000345", "0123453"
        // gives "01230000045", "0123454" gives "01234000005", "0123456" gives "01234500006".
        switch (lastChar) {
            case '0':
            case '1':
            case '2':
                result.append(upceChars, 0, 2);
                result.append(lastChar);
                result.append("0000");
                result.append(upceChars, 2, 3);
                break;
            case '3':
                result.append(upceChars, 0, 3);
                result.append("00000");
                result.append(upceChars, 3, 2);
                break;
            case '4':
                result.append(upceChars, 0, 4);
                result.append("00000");
                result.append(upceChars[4]);
                break;
            default:
                result.append(upceChars, 0, 5);
                result.append("0000");
                result.append(lastChar);
                break;
        }

        // Only append check digit in conversion if supplied
        if (upce.length() >= 8) {
            result.append(upce.charAt(7));
        }

        return result.toString();
    }

    @Override
    public final BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.UPC_E;
    }

    @Override
    public final boolean checkChecksum(String s) throws FormatException {
        return checkStandardUpcEanChecksum(convertToUpcA(s));
    }

    @Override
    public final int[] decodeRow(int rowNumber, AccountObserver row) throws NotFoundException {
        // One counter per stripe of guardPattern.
        return findGuardPattern(row, rowNumber, true, guardPattern, new int[6]);
    }

    @Override
    public final int decodeMiddle(AccountObserver row, int[] startGuardRange, StringBuilder result)
            throws NotFoundException {
        int[] counters = this.counters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.size;
        int rowOffset = startGuardRange[1];

        int lgPatternFound = 0;

        // Stops early if the row ends, leaving fewer than six digits and unset parity bits.
        for (int x = 0; x < 6 && rowOffset < end; x++) {
            int bestMatch = decodeDigit(row, counters, rowOffset, lAndGPatterns);
            // Values 10 to 19 are G patterns of the same digit, so 13 appends '3' and sets this
            // digit's parity bit.
            result.append((char) ('0' + bestMatch % 10));
            for (int counter : counters) {
                rowOffset += counter;
            }
            if (bestMatch >= 10) {
                // x = 0 sets bit 5 (0x20), x = 5 sets bit 0.
                lgPatternFound |= 1 << (5 - x);
            }
        }

        // Adds the number system in front and the check digit at the end, eight characters in all.
        determineNumSysAndCheckDigit(result, lgPatternFound);

        return rowOffset;
    }

    /**
     * @throws NotFoundException if the final digit is not valid
     */
    private static void determineNumSysAndCheckDigit(StringBuilder resultString, int lgPatternFound)
            throws NotFoundException {

        // Every table entry has exactly three bits set and no two are equal, so at most one entry
        // matches; 0x38 gives number system 0, check digit 0.
        for (int numSys = 0; numSys <= 1; numSys++) {
            for (int d = 0; d < 10; d++) {
                if (lgPatternFound == checkDigitPatterns[numSys][d]) {
                    resultString.insert(0, (char) ('0' + numSys));
                    resultString.append((char) ('0' + d));
                    return;
                }
            }
        }

        // Any parity pattern without exactly three G digits ends here.
        throw NotFoundException.getNotFoundInstance();
    }
}
