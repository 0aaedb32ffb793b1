/*
 * Handler for v1_16_R3 servers; it adds nothing and behaves exactly as Version1_15.
 */
package it.zalsarel.poop.abstraction.v1_16;

import it.zalsarel.poop.abstraction.v1_15.Version1_15;

public class Version1_16 extends Version1_15 {
}
