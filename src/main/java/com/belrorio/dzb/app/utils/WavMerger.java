/*
 * Concatenates WAV files into one file by copying each input's sample bytes after a new 44-byte
 * header. Every input is assumed to share one format (48 kHz mono 16-bit PCM) and to start with a
 * plain 44-byte header; no input header is read or checked. The header is written twice: first a
 * zeroed placeholder that reserves the space, then the real sizes once all data has been appended.
 */
package com.belrorio.dzb.app.utils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;

public class WavMerger {

    public static void mergeWav(List<File> inputFiles, File outputFile) throws IOException {
        // An empty list is rejected. A single file is accepted and is simply written again with a
        // new header.
        if (inputFiles.size() < 1) {
            throw new IllegalArgumentException("There must be at least one input file to merge.");
        }

        try (RandomAccessFile output = new RandomAccessFile(outputFile, "rw")) {
            // WAV file parameters
            int sampleRate = 48000; // Sample rate in Hz
            int channels = 1; // Number of channels
            int bitsPerSample = 16; // Bits per sample
            // 48000 × 1 × 16 / 8 = 96000 bytes per second.
            int byteRate = sampleRate * channels * bitsPerSample / 8; // Byte rate
            long dataLength = 0;

            // Write a placeholder WAV header (this will be updated later)
            writeWavHeader(output, 0L, 0L, 0, 0, 0);

            byte[] buffer = new byte[4096];
            for (File inputFile : inputFiles) {
                try (RandomAccessFile input = new RandomAccessFile(inputFile, "r")) {
                    // Skip WAV header (44 bytes)
                    if (input.length() > 44) {
                        input.seek(44);
                        // Counts exactly the bytes copied below, so the final header matches the
                        // data written.
                        dataLength += input.length() - 44;
                        int bytesRead;
                        while ((bytesRead = input.read(buffer)) != -1) {
                            output.write(buffer, 0, bytesRead);
                        }
                    }
                }
            }

            // Update the data length in the header
            output.seek(0);
            // The RIFF size excludes its own 8-byte prefix, so it equals the data length plus the
            // remaining 36 header bytes. For example, two inputs with 96000 data bytes each give
            // dataLength 192000 and a chunk size of 192036.
            writeWavHeader(output, dataLength, dataLength + 36, sampleRate, channels, byteRate);
        }
    }

    /**
     * Every multi-byte field is written little-endian, lowest byte first, and sizes beyond 32 bits
     * lose their high bits. Bits per sample is fixed at 16 here.
     */
    private static void writeWavHeader(RandomAccessFile writer, long dataLength, long totalSize, int sampleRate, int channels, int byteRate) throws IOException {
        byte[] header = new byte[44];
        header[0] = 'R'; // RIFF chunk ID
        header[1] = 'I';
        header[2] = 'F';
        header[3] = 'F';
        header[4] = (byte) (totalSize & 0xff); // Chunk size
        header[5] = (byte) ((totalSize >> 8) & 0xff);
        header[6] = (byte) ((totalSize >> 16) & 0xff);
        header[7] = (byte) ((totalSize >> 24) & 0xff);
        header[8] = 'W'; // WAV format
        header[9] = 'A';
        header[10] = 'V';
        header[11] = 'E';
        header[12] = 'f'; // fmt subchunk
        header[13] = 'm';
        header[14] = 't';
        header[15] = ' ';
        header[16] = 16; // Subchunk size
        header[17] = 0;
        header[18] = 0;
        header[19] = 0;
        header[20] = 1; // Audio format (1 = PCM)
        header[21] = 0;
        header[22] = (byte) channels; // Channels
        header[23] = 0;
        header[24] = (byte) (sampleRate & 0xff); // Sample rate
        header[25] = (byte) ((sampleRate >> 8) & 0xff);
        header[26] = (byte) ((sampleRate >> 16) & 0xff);
        header[27] = (byte) ((sampleRate >> 24) & 0xff);
        header[28] = (byte) (byteRate & 0xff); // Byte rate
        header[29] = (byte) ((byteRate >> 8) & 0xff);
        header[30] = (byte) ((byteRate >> 16) & 0xff);
        header[31] = (byte) ((byteRate >> 24) & 0xff);
        // Block align is channels × 2, so the mono call writes 2 bytes per sample frame.
        header[32] = (byte) (channels * 16 / 8); // Block align
        header[33] = 0;
        header[34] = 16; // Bits per sample
        header[35] = 0;
        header[36] = 'd'; // data subchunk
        header[37] = 'a';
        header[38] = 't';
        header[39] = 'a';
        header[40] = (byte) (dataLength & 0xff); // Data chunk size
        header[41] = (byte) ((dataLength >> 8) & 0xff);
        header[42] = (byte) ((dataLength >> 16) & 0xff);
        header[43] = (byte) ((dataLength >> 24) & 0xff);

        writer.write(header, 0, 44);
    }
}
