/*
 * Handler for v1_17_R1 servers; it also behaves exactly as Version1_15, adding nothing.
 */
package it.zalsarel.poop.abstraction.v1_17;

import it.zalsarel.poop.abstraction.v1_15.Version1_15;

public class Version1_17 extends Version1_15 {
}
