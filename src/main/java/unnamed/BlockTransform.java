package unnamed;

/**
 * One step over a block. The bitsliced rounds work on the CipherState they were built with and
 * leave both buffers alone.
 */
interface BlockTransform {

    void transform(byte[] input, byte[] output);
}
