/*
 * OkHttp DNS resolver that returns every address the system finds for a host, with IPv4 entries
 * placed ahead of IPv6 ones so that OkHttp tries IPv4 first.
 */
package cn.syveza.common.framework;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

public class ApiDns implements Dns {

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (hostname == null) throw new UnknownHostException("hostname == null");
        try {
            List<InetAddress> result = new ArrayList<>();
            for (InetAddress ia: InetAddress.getAllByName(hostname)) {
                // Inserting at index 0 also reverses the IPv4 entries among themselves: [v6, v4a,
                // v4b] becomes [v4b, v4a, v6].
                if (ia instanceof Inet4Address)
                    result.add(0, ia);
                else
                    result.add(ia);
            }
            return result;
        } catch (NullPointerException e) {
            UnknownHostException unknownHostException =
                    new UnknownHostException("Broken system behaviour");
            unknownHostException.initCause(e);
            throw unknownHostException;
        }
    }

}
