/*
 * Handler for v1_10_R1 servers; it adds nothing and behaves exactly as Version1_9.
 */
package it.zalsarel.poop.abstraction.v1_10;

import it.zalsarel.poop.abstraction.v1_9.Version1_9;

public class Version1_10 extends Version1_9 {
}
