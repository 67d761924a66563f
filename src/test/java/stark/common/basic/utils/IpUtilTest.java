/*
 * Feeds IpUtil dotted-quad addresses with masks or prefix lengths. It checks the network range,
 * the mask-info fields and the mask, prefix and integer conversions, and that an address with only
 * three parts is rejected.
 */
package stark.common.basic.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

// F5: subnet range, mask info and mask/prefix conversions from an address and a mask.
public class IpUtilTest {

    @Test
    public void rangeAndMaskInfo() {
        assertArrayEquals(new String[] {"192.168.1.0", "192.168.1.255"},
                IpUtil.getIpRangeByMask("192.168.1.10", "255.255.255.0"));
        IpUtil.IpMaskInfo info = IpUtil.ipMask("10.0.0.5", 30);
        assertEquals("255.255.255.252", info.mask);
        assertEquals("10.0.0.4", info.startIp);
        assertEquals(2, info.usableIpCount);
        assertEquals("10.0.0.5", info.firstUseIp);
        assertEquals("10.0.0.6", info.lastUseIp);
        assertEquals("10.0.0.7", info.broadcastIp);
        // A /32 covers a single address, so there is no broadcast address and the field stays
        // null.
        assertNull(IpUtil.ipMask("10.0.0.5", 32).broadcastIp);
    }

    @Test
    public void maskAndPrefixConvert() {
        assertEquals(20, IpUtil.getMaskCountByMask("255.255.240.0"));
        assertEquals("255.255.240.0", IpUtil.getMaskByMaskCount(20));
        // The bytes C0, A8, 00, 01 read as 192.168.0.1.
        assertEquals("192.168.0.1", IpUtil.int2IpString(0xC0A80001L));
    }

    @Test(expected = IllegalArgumentException.class)
    public void badAddressIsRefused() {
        IpUtil.getIpRangeByMask("192.168.1", "255.255.255.0");
    }
}
