package com.lorrivel;

/**
 * One step of a block transform: reads the input block and writes the output block, or works on
 * the state the implementation was built with.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
