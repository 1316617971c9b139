package com.google.android.gms.internal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BlockTransform2Test {

    @Test
    public void processLeavesTheWordsItsLinesDefine() {
        CipherState state = new CipherState();
        state.aD = 0x00FF00FF00FF00FFL;
        state.aF = 0x0F0F0F0F0F0F0F0FL;
        state.ci = 0x3333333333333333L;
        state.bK = 0x5555555555555555L;
        state.F = 0x00000000FFFFFFFFL;
        state.al = 0x0000FFFF0000FFFFL;
        state.N = 0x0F0F0F0F0F0F0F0FL;
        // Even with empty arrays and byte 0, the step rewrites F, bX and ce.
        new BlockTransform2(state, (byte) 0).process(new byte[0], new byte[0]);
        // F ^= bK ^ (ci & ~(aD ^ aF)); then bZ = al ^ F, bX = (al | F) ^ (N & ~bZ), ce = N & ~bZ
        assertEquals(0x655665569AA99AA9L, state.F);
        assertEquals(0x6F5FFAF99FAFF5F6L, state.bX);
        assertEquals(0x0A09050605060A09L, state.ce);
    }
}
