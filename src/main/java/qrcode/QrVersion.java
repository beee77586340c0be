/*
 * Keeps a fixed table of 30 symbol versions. Each row gives a version number, symbol width and
 * height, data width and height, and an EcBlockGroup. The constructor derives totalEccCodewords
 * from that group once, so every field is final and set at construction. toString returns just the
 * version number.
 */
package qrcode;

import com.alibaba.fastjson2.k1_2;

import barcode.EcBlockGroup;

public final class QrVersion {
    /**
     * Entries are in version order, so VERSIONS[i].versionNumber equals i + 1. Rows 1 to 24 are
     * square, from 10 by 10 up to 144 by 144. Rows 25 to 30 have a width that differs from their
     * height, from 8 by 18 up to 16 by 48. Row 24 is the only one that passes a k1_2 instead of 0
     * as the EcBlockGroup's third argument.
     */
    public static final QrVersion[] VERSIONS = {
            new QrVersion(1, 10, 10, 8, 8, new EcBlockGroup(5, new k1_2(1, 3), 0)),
            new QrVersion(2, 12, 12, 10, 10, new EcBlockGroup(7, new k1_2(1, 5), 0)),
            new QrVersion(3, 14, 14, 12, 12, new EcBlockGroup(10, new k1_2(1, 8), 0)),
            new QrVersion(4, 16, 16, 14, 14, new EcBlockGroup(12, new k1_2(1, 12), 0)),
            new QrVersion(5, 18, 18, 16, 16, new EcBlockGroup(14, new k1_2(1, 18), 0)),
            new QrVersion(6, 20, 20, 18, 18, new EcBlockGroup(18, new k1_2(1, 22), 0)),
            new QrVersion(7, 22, 22, 20, 20, new EcBlockGroup(20, new k1_2(1, 30), 0)),
            new QrVersion(8, 24, 24, 22, 22, new EcBlockGroup(24, new k1_2(1, 36), 0)),
            new QrVersion(9, 26, 26, 24, 24, new EcBlockGroup(28, new k1_2(1, 44), 0)),
            new QrVersion(10, 32, 32, 14, 14, new EcBlockGroup(36, new k1_2(1, 62), 0)),
            new QrVersion(11, 36, 36, 16, 16, new EcBlockGroup(42, new k1_2(1, 86), 0)),
            new QrVersion(12, 40, 40, 18, 18, new EcBlockGroup(48, new k1_2(1, 114), 0)),
            new QrVersion(13, 44, 44, 20, 20, new EcBlockGroup(56, new k1_2(1, 144), 0)),
            new QrVersion(14, 48, 48, 22, 22, new EcBlockGroup(68, new k1_2(1, 174), 0)),
            new QrVersion(15, 52, 52, 24, 24, new EcBlockGroup(42, new k1_2(2, 102), 0)),
            new QrVersion(16, 64, 64, 14, 14, new EcBlockGroup(56, new k1_2(2, 140), 0)),
            new QrVersion(17, 72, 72, 16, 16, new EcBlockGroup(36, new k1_2(4, 92), 0)),
            new QrVersion(18, 80, 80, 18, 18, new EcBlockGroup(48, new k1_2(4, 114), 0)),
            new QrVersion(19, 88, 88, 20, 20, new EcBlockGroup(56, new k1_2(4, 144), 0)),
            new QrVersion(20, 96, 96, 22, 22, new EcBlockGroup(68, new k1_2(4, 174), 0)),
            new QrVersion(21, 104, 104, 24, 24, new EcBlockGroup(56, new k1_2(6, 136), 0)),
            new QrVersion(22, 120, 120, 18, 18, new EcBlockGroup(68, new k1_2(6, 175), 0)),
            new QrVersion(23, 132, 132, 20, 20, new EcBlockGroup(62, new k1_2(8, 163), 0)),
            new QrVersion(24, 144, 144, 22, 22, new EcBlockGroup(62, new k1_2(8, 156), new k1_2(2, 155))),
            new QrVersion(25, 8, 18, 6, 16, new EcBlockGroup(7, new k1_2(1, 5), 0)),
            new QrVersion(26, 8, 32, 6, 14, new EcBlockGroup(11, new k1_2(1, 10), 0)),
            new QrVersion(27, 12, 26, 10, 24, new EcBlockGroup(14, new k1_2(1, 16), 0)),
            new QrVersion(28, 12, 36, 10, 16, new EcBlockGroup(18, new k1_2(1, 22), 0)),
            new QrVersion(29, 16, 36, 14, 16, new EcBlockGroup(24, new k1_2(1, 32), 0)),
            new QrVersion(30, 16, 48, 14, 22, new EcBlockGroup(28, new k1_2(1, 49), 0))
    };
    public final EcBlockGroup eccInfo;
    public final int versionNumber;
    public final int symbolWidth;
    public final int symbolHeight;
    public final int dataWidth;
    public final int dataHeight;
    public final int totalEccCodewords;

    /**
     * Parameters are given as width before height, for both the symbol and the data region.
     */
    public QrVersion(int versionNumber, int symbolWidth, int symbolHeight, int dataWidth, int dataHeight,
                     EcBlockGroup ecBlocks) {
        this.versionNumber = versionNumber;
        this.symbolWidth = symbolWidth;
        this.symbolHeight = symbolHeight;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.eccInfo = ecBlocks;
        // Adds up, for each k1_2 in the group's blocks array, its b multiplied by the sum of the
        // group's ecCodewords and its c. The cast requires blocks to be a k1_2 array at runtime.
        int total = 0;
        int ecCodewords = ecBlocks.ecCodewords;
        for (k1_2 ecBlock : (k1_2[]) ecBlocks.blocks) {
            total += (ecBlock.b * (ecCodewords + ecBlock.c));
        }
        this.totalEccCodewords = total;
    }

    @Override
    public String toString() {
        // Returns only the number, for example "7" for the seventh entry, without any dimensions.
        return String.valueOf(this.versionNumber);
    }

}
