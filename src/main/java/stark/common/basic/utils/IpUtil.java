/*
 * Works on IPv4 addresses held as 32-bit ints. Dotted strings are packed big-endian into an int,
 * masked with bit operations, and turned back into text by int2IpString. ipMask is the core: from
 * an address and a prefix length it derives the mask, network start, usable host count, first and
 * last usable host, and broadcast address. getIpRangeByMask first turns a dotted mask into a
 * prefix length, then reads the start and broadcast addresses from ipMask. The other methods
 * convert between dotted masks and their count of one bits.
 */
package stark.common.basic.utils;

import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.RegexUtils;

import stark.common.basic.bean.BaseBean;

@Keep
public class IpUtil {

    /**
     * Log tag used when ipMask rejects a prefix length.
     */
    private static final String TAG = IpUtil.class.getSimpleName();

    /**
     * Result of ipMask. firstUseIp and lastUseIp stay null when fewer than two usable addresses
     * exist (prefix 31 or 32), and broadcastIp stays null for prefix 32.
     */
    @Keep
    public static class IpMaskInfo extends BaseBean {
        // 子网掩码
        public String mask;
        // subnet start ip 子网起始ip
        public String startIp;
        // valid number of ip
        public long usableIpCount;
        // first usable ip
        public String firstUseIp;
        // last usable ip
        public String lastUseIp;
        // broadcast ip
        public String broadcastIp;
    }

    /**
     * get ip range according ip and mask
     */
    public static String[] getIpRangeByMask(String ip, String mask) {
        // Both arguments must pass the dotted IPv4 regex check; a bad value throws rather than
        // returning null.
        if (!RegexUtils.isIP(ip) || !RegexUtils.isIP(mask)) {
            throw new IllegalArgumentException("The param inputIp or maskIp is error.");
        }
        String[] split = mask.split("\\.");
        int maskIp = 0;
        for (int i = 0; i < split.length; i++) {
            int ips = Integer.parseInt(split[i]);
            maskIp |= ips << ((split.length - i - 1) * 8);
        }
        // The hex-to-bytes-to-bits round trip yields the mask as a bit string; ffffff00 gives 24
        // ones followed by 8 zeros.
        String binaryStr = ConvertUtils.bytes2Bits(ConvertUtils.hexString2Bytes(Integer.toHexString(maskIp)));
        int maskIpNum = 0;
        for (int i = 0; i < binaryStr.length(); i++) {
            if (binaryStr.charAt(i) == '1') {
                maskIpNum++;
            } else {
                break;
            }
        }
        IpMaskInfo info = ipMask(ip, maskIpNum);
        return info == null ? null : new String[]{
            info.startIp, info.broadcastIp
        };
    }

    /**
     * 根据掩码，得到掩码中1的数目
     */
    public static int getMaskCountByMask(String maskIp) {
        if (!RegexUtils.isIP(maskIp)) {
            throw new IllegalArgumentException("The maskIp is error.");
        }
        String[] split = maskIp.split("\\.");
        int maskIpNum = 0;
        for (int i = 0; i < split.length; i++) {
            int ips = Integer.parseInt(split[i]);
            maskIpNum |= ips << ((split.length - i - 1) * 8);
        }
        String maskIpStr = ConvertUtils.bytes2Bits(ConvertUtils.hexString2Bytes(Integer.toHexString(maskIpNum)));

        int count = 0;
        for (int i = 0; i < maskIpStr.length(); i++) {
            if (maskIpStr.charAt(i) == '1') {
                count++;
            }
        }
        return count;
    }

    public static String getMaskByMaskCount(int maskCount) {
        // Accepts 1 to 32, so a count of 0 throws here even though ipMask accepts prefix 0.
        if (maskCount < 1 || maskCount > 32) {
            throw new RuntimeException("The param maskCount must between 1 and 32");
        }

        int bitsForOnes = maskCount == 0 ? 0 : -1 << (32 - maskCount);
        return int2IpString(bitsForOnes);
    }

    /**
     * 将整型转换为ip
     */
    public static String int2IpString(long i) {
        byte[] targets = new byte[4];
        for (int j = 0; j < 4; j++) {
            // Only the low 32 bits of the long are read, highest byte first, so a sign-extended
            // negative int prints the same octets as its unsigned value.
            int offset = (targets.length - 1 - j) * 8;
            targets[j] = (byte) ((i >> offset) & 0xff);
        }

        StringBuilder sb = new StringBuilder();
        for (int j = 0; j < targets.length; j++) {
            if (j < 4) {
                int temp = targets[j];
                // Java bytes are signed, so an octet such as 0xC0 reads as -64 and is shifted back
                // to 192.
                if (temp < 0) {
                    temp = 256 + temp;
                }
                sb.append(temp);
                if (j < 3) {
                    sb.append(".");
                }
            }
        }
        return sb.toString();
    }

    /**
     * 获取掩码信息
     *
     * @param ip           ip
     * @param maskBitCount bitmask count,value range is from 0 to 32
     */
    @Nullable
    public static IpMaskInfo ipMask(String ip, int maskBitCount) {
        if (!RegexUtils.isIP(ip)) {
            throw new IllegalArgumentException("The param ip is error.");
        }
        // An out-of-range prefix is logged and gives null, whereas a bad address throws.
        if (maskBitCount < 0 || maskBitCount > 32) {
            Log.e(TAG, "ipMask: the param maskBitCount's value error.");
            return null;
        }

        IpMaskInfo info = new IpMaskInfo();

        final int subMaskBitCount = 32 - maskBitCount;

        // 获取子网掩码
        int mask = -1 << subMaskBitCount;
        // a shift by 32 leaves the value unchanged, so a zero-bit mask is set explicitly
        if (maskBitCount == 0) {
            mask = 0;
        }
        info.mask = int2IpString(mask);

        // 获取起始ip
        String[] split = ip.split("\\.");
        int ipNum = 0;
        for (int i = 0; i < split.length; i++) {
            int ips = Integer.parseInt(split[i]);
            ipNum |= ips << ((split.length - i - 1) * 8);
        }
        int startIpNum = ipNum & mask;
        long startIp = startIpNum;
        info.startIp = int2IpString(startIp);

        // 获取有效ip数目
        long usableIpCount = 0;
        // Network and broadcast addresses are excluded from the count, so /24 gives 254 and /0
        // gives 4294967294, which needs a long. For /31 and /32 the count stays 0.
        if (maskBitCount < 31) {
            usableIpCount = (long) (Math.pow(2, subMaskBitCount) - 2);
        }
        info.usableIpCount = usableIpCount;

        // get first usable ip
        long firstIp = startIpNum + 1;
        // First and last usable hosts are set only when at least two exist, i.e. for prefix 30 or
        // shorter.
        if (usableIpCount >= 2) {
            info.firstUseIp = int2IpString(firstIp);
        }
        // get last usable ip
        long lastIp = startIp + usableIpCount;
        if (usableIpCount >= 2) {
            info.lastUseIp = int2IpString(lastIp);
        }
        // get broadcast ip
        if (maskBitCount < 32) {
            long broadcastIp = lastIp + 1;
            info.broadcastIp = int2IpString(broadcastIp);
        }
        return info;
    }

}
