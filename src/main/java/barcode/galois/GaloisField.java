/*
 * Holds power and log tables for the prime field of 929 elements used by PDF417, built once from
 * generator 3. With these tables, multiply and inverse become lookups with exponents taken modulo
 * 928.
 */
package barcode.galois;

import com.xiaomi.push.v1_2;

public final class GaloisField {
  private static final int PDF_417_GF_SIZE = 929;
  private static final int PDF_417_GENERATOR = 3;
  public static final GaloisField PDF417_GF = new GaloisField();
  public final int[] expTable; // α的幂次表
  public final int[] logTable; // 对数表
  //常数多项式 0
  public final v1_2 zero;
  //常数多项式 1
  public final v1_2 one;

  public GaloisField() {
    this.expTable = new int[GaloisField.PDF_417_GF_SIZE];
    this.logTable = new int[GaloisField.PDF_417_GF_SIZE];
    int x = 1;
    // expTable[i] is 3^i mod 929, and because 929 is prime, index 928 comes back to 1.
    for (int i = 0; i < GaloisField.PDF_417_GF_SIZE; i++) {
      expTable[i] = x;
      x = x * GaloisField.PDF_417_GENERATOR % GaloisField.PDF_417_GF_SIZE;
    }
    // Stops at 927 so that logTable[1] keeps 0 rather than being overwritten with 928.
    for (int i = 0; i < GaloisField.PDF_417_GF_SIZE - 1; i++) {
      logTable[expTable[i]] = i;
    }
    // logTable[0] == 0 but this should never be used
    zero = new v1_2(this, new int[]{0});
    one = new v1_2(this, new int[]{1});
  }

  /**
   * @return a 在伽罗瓦域里的乘法逆元
   */
  public int inverse(int a) {
    if (a == 0) {
      throw new ArithmeticException();
    }
    // Uses a^-1 = 3^(928 - log a). For a = 3 the log is 1, so the result is expTable[927], and 3
    // times it gives expTable[928] = 1.
    return expTable[PDF_417_GF_SIZE - logTable[a] - 1];
  }

  /**
   * @return 两个数在伽罗瓦域里的乘积
   */
  public int multiply(int a, int b) {
    if (a == 0 || b == 0) {
      return 0;
    }
    // Zero has no log, so it is handled first. For 3 times 3 the logs sum to 1 + 1 = 2, giving
    // expTable[2] = 9.
    return expTable[(logTable[a] + logTable[b]) % (PDF_417_GF_SIZE - 1)];
  }

}
