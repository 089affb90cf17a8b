/*
 * Shared size and version constants: a 512 KB buffer size and a 4 MB part size.
 */
package cn.selvalio.ufile;

public class UfileConstants {
    public static final int DEFAULT_BUFFER_SIZE = 0x80000; // 512 KB
    public static final int MULTIPART_SIZE = 0x400000; // 4M
    public static final String SDK_VERSION = "2.6.5";
}
