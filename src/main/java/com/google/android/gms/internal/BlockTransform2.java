/*
 * Applies a fixed, straight-line sequence of bitwise operations to the fields of a shared
 * CipherState, updating them in place through the BlockTransform process method. The object keeps
 * only the reference it was built with, so each call mutates that same instance and any other
 * holder of it sees the new values. Every step is AND, OR, XOR or complement, so each bit position
 * of the fields is computed independently of its neighbours, with no carries or shifts. Many
 * fields act first as scratch values and later as results, so the steps must run in exactly the
 * written order, and a second call transforms the already-transformed state.
 */
package com.google.android.gms.internal;

/**
 * Holds no data of its own apart from the state reference, so the outcome of a call depends only
 * on the field values of that state at entry.
 */
final class BlockTransform2
  implements BlockTransform
{
  /**
   * Assigned once by the constructor and not reassigned in this class; process reads and writes
   * the fields of this object directly, so it aliases the caller's instance rather than a copy of
   * it.
   */
  private CipherState state;
  
  /**
   * Stores the reference as given; a null is not rejected here and would only surface as a
   * NullPointerException on the first field access in process.
   */
  private BlockTransform2(CipherState state)
  {
    this.state = state;
  }
  
  /**
   * The byte argument is ignored; this package-visible constructor only forwards the state to the
   * private one, so every byte value produces the same object.
   */
  BlockTransform2(CipherState state, byte unused)
  {
    this(state);
  }
  
  // Updates the shared state words in place; the byte arrays are not read.
  @Override
  public final void process(byte[] input, byte[] output)
  {
    // First stage: aF becomes bK XOR (ci AND NOT (aD XOR aF)) and is folded into F. Bit trace:
    // aD=1, aF=1, ci=1, bK=0 gives aD^aF=0, ci&~0=1, 0^1=1, so that bit of F flips. Every later
    // line that reads F sees this new value, so this fold has to come first.
    this.state.aF = (this.state.aD ^ this.state.aF);
    this.state.aF = (this.state.ci & ~this.state.aF);
    this.state.aF = (this.state.bK ^ this.state.aF);
    this.state.F = (this.state.aF ^ this.state.F);
    // From here on aF, bK and aD are reused as scratch. Their entry values were consumed just
    // above, so they now hold products of the updated F with p and al; moving these lines above
    // the F update would compute them from the old F.
    this.state.aF = (this.state.p | this.state.F);
    this.state.bK = (this.state.al | this.state.F);
    this.state.aD = (this.state.F & this.state.al);
    this.state.s = (this.state.N & this.state.aD);
    this.state.bZ = (this.state.al ^ this.state.F);
    this.state.bX = (this.state.N & ~this.state.bZ);
    this.state.bX = (this.state.bK ^ this.state.bX);
    // W ends as bZ XOR (N AND bZ), which equals bZ AND NOT N: with bZ=1, N=1 it yields 0, and with
    // bZ=1, N=0 it yields 1. The ce line that follows is the mirror case, N AND NOT bZ.
    this.state.W = (this.state.N & this.state.bZ);
    this.state.W = (this.state.bZ ^ this.state.W);
    this.state.ce = (this.state.N & ~this.state.bZ);
    this.state.aR = (this.state.bZ ^ this.state.N);
    this.state.ag = (this.state.N & ~this.state.F);
    this.state.cw = (this.state.N & this.state.F);
    this.state.cw = (this.state.bK ^ this.state.cw);
    // bK is overwritten only after its al OR F value fed bX and cw above. It becomes (F AND al)
    // XOR (N AND F), because aD still holds F AND al at this point; aD itself is replaced right
    // after, so the order of these three lines matters.
    this.state.bK = (this.state.N & this.state.F);
    this.state.bK = (this.state.aD ^ this.state.bK);
    this.state.aD = (this.state.F & this.state.p);
    this.state.cx = (this.state.al & ~this.state.F);
    this.state.cy = (this.state.N & ~this.state.cx);
    this.state.cz = (this.state.cx | this.state.F);
    this.state.cA = (this.state.N & this.state.cz);
    this.state.cA = (this.state.cx ^ this.state.cA);
    this.state.bR = (this.state.cz ^ this.state.bR);
    this.state.cz = (this.state.N & this.state.cz);
    this.state.cz = (this.state.bZ ^ this.state.cz);
    this.state.cx = (this.state.N & ~this.state.cx);
    // bZ is recomputed only after its old value (al XOR F) was consumed by bX, W, ce, aR and cz
    // above; the new value is al XOR (N AND F).
    this.state.bZ = (this.state.N & this.state.F);
    this.state.bZ = (this.state.al ^ this.state.bZ);
    this.state.cB = (this.state.N & ~this.state.F);
    // cC is F AND NOT al, so cD on the next line is F AND NOT (F AND NOT al), which reduces to F
    // AND al. Trace F=1, al=1: cC=0, cD=1. That cD is folded into aH before cD is reused.
    this.state.cC = (this.state.F & ~this.state.al);
    this.state.cD = (this.state.F & ~this.state.cC);
    this.state.cy = (this.state.cD ^ this.state.cy);
    this.state.aH = (this.state.cD ^ this.state.aH);
    this.state.cD = (this.state.N & ~this.state.cC);
    this.state.cD = (this.state.cC ^ this.state.cD);
    this.state.cB = (this.state.cC ^ this.state.cB);
    this.state.cE = (this.state.N & ~this.state.cC);
    this.state.cE = (this.state.F ^ this.state.cE);
    this.state.cF = (this.state.cC ^ this.state.N);
    // A second strand: bP absorbs y, then feeds cG into bd and L, and feeds bq, z and aZ into aL.
    // L and aL are assigned only here in this method, so the h masks and the aL gates further down
    // all read these values; y is read at its entry value because y is not updated until near the
    // bottom.
    this.state.bP = (this.state.y ^ this.state.bP);
    this.state.cG = (this.state.bP & this.state.bT);
    this.state.cG = (this.state.ak ^ this.state.cG);
    this.state.cG = (this.state.O & ~this.state.cG);
    this.state.cG = (this.state.co ^ this.state.cG);
    this.state.bd = (this.state.cG ^ this.state.bd);
    this.state.L = (this.state.bd ^ this.state.L);
    this.state.bq = (this.state.bP ^ this.state.bq);
    this.state.bq = (this.state.O & ~this.state.bq);
    this.state.bq = (this.state.az ^ this.state.bq);
    this.state.bq = (this.state.bq & ~this.state.G);
    this.state.z = (this.state.bP ^ this.state.z);
    this.state.aZ = (this.state.z ^ this.state.aZ);
    this.state.bq = (this.state.aZ ^ this.state.bq);
    this.state.aL = (this.state.bq ^ this.state.aL);
    // a is cleared wherever bz is set, using bz's entry value, then drives cn and bf into Q. Q is
    // read by a long run of masks that follows, and it is updated a second time much later, so all
    // reads up to that second update see this value.
    this.state.a = (this.state.a & ~this.state.bz);
    this.state.cn = (this.state.a ^ this.state.cn);
    this.state.bf = (this.state.cn ^ this.state.bf);
    this.state.bf = (this.state.ax & ~this.state.bf);
    this.state.bf = (this.state.q ^ this.state.bf);
    this.state.Q = (this.state.bf ^ this.state.Q);
    // bf is reused: after being folded into Q it is reset to bW XOR Q, which is consumed once,
    // when ck is built. aC becomes the updated Q AND NOT aC's entry value, read when bO is built.
    this.state.bf = (this.state.bW ^ this.state.Q);
    this.state.aC = (this.state.Q & ~this.state.aC);
    // The chains from here to the V update mostly mask a field with Q or NOT Q, XOR in another
    // field, gate with A and often OR with bu. They are not independent: bL reads bV's entry value
    // before the next lines overwrite bV, and bV reads n's entry value before n is overwritten, so
    // their relative order matters.
    this.state.bL = (this.state.Q & this.state.bL);
    this.state.bL = (this.state.bV ^ this.state.bL);
    this.state.bL = (this.state.A & ~this.state.bL);
    this.state.bV = (this.state.Q & ~this.state.I);
    this.state.bV = (this.state.n ^ this.state.bV);
    this.state.bV = (this.state.A & this.state.bV);
    this.state.n = (this.state.Q & this.state.Y);
    this.state.n = (this.state.ah ^ this.state.n);
    this.state.bO = (this.state.Q & this.state.bO);
    this.state.bO = (this.state.A & this.state.bO);
    this.state.bO = (this.state.aC ^ this.state.bO);
    this.state.bO = (this.state.bu | this.state.bO);
    // aA absorbs bI's entry value here, as d does further down; bI is overwritten later in the M
    // stage, so both uses must stay above that point.
    this.state.aA = (this.state.Q & this.state.aA);
    this.state.aA = (this.state.bI ^ this.state.aA);
    this.state.B = (this.state.Q & this.state.B);
    this.state.B = (this.state.A & ~this.state.B);
    this.state.cj = (this.state.Q & ~this.state.cj);
    this.state.cj = (this.state.bW ^ this.state.cj);
    this.state.cj = (this.state.A & ~this.state.cj);
    this.state.cj = (this.state.aA ^ this.state.cj);
    this.state.cj = (this.state.bu | this.state.cj);
    this.state.aa = (this.state.Q & ~this.state.aa);
    this.state.aa = (this.state.bH ^ this.state.aa);
    this.state.bL = (this.state.aa ^ this.state.bL);
    // cj collects bL and then XORs into h. aD still holds F AND p from the top of the method, so
    // the next line gives h AND NOT (F AND p). The h/L masks that follow feed the aj block; note
    // aa = (L OR h) AND NOT L, which is h AND NOT L, the same bits as cj.
    this.state.cj = (this.state.bL ^ this.state.cj);
    this.state.h = (this.state.cj ^ this.state.h);
    this.state.aD = (this.state.h & ~this.state.aD);
    this.state.cj = (this.state.h & ~this.state.L);
    this.state.bL = (this.state.L | this.state.h);
    this.state.aa = (this.state.bL & ~this.state.L);
    this.state.bH = (this.state.h & this.state.L);
    this.state.aA = (this.state.L & ~this.state.h);
    // aB and bg join bV; bV is ORed with bu before its final XOR, using bu's entry value because
    // bu is not updated until the ad block.
    this.state.aB = (this.state.Q & this.state.aB);
    this.state.aB = (this.state.bc ^ this.state.aB);
    this.state.bV = (this.state.aB ^ this.state.bV);
    this.state.bV = (this.state.bu | this.state.bV);
    this.state.bg = (this.state.Q & ~this.state.bg);
    this.state.bg = (this.state.bm ^ this.state.bg);
    this.state.bg = (this.state.A & this.state.bg);
    this.state.bg = (this.state.n ^ this.state.bg);
    this.state.bV = (this.state.bg ^ this.state.bV);
    // V is updated by XOR with the bV chain. The aH line right after combines this V with aH,
    // which already holds aH's entry value XOR (F AND al); V then gates many of the ad-block
    // terms.
    this.state.V = (this.state.bV ^ this.state.V);
    this.state.aH = (this.state.V & ~this.state.aH);
    this.state.ck = (this.state.Q & this.state.ck);
    this.state.ck = (this.state.J ^ this.state.ck);
    this.state.ck = (this.state.A & this.state.ck);
    this.state.ck = (this.state.bf ^ this.state.ck);
    this.state.bM = (this.state.Q & ~this.state.bM);
    this.state.bM = (this.state.bo ^ this.state.bM);
    this.state.av = (this.state.Q & ~this.state.av);
    this.state.av = (this.state.ar ^ this.state.av);
    this.state.av = (this.state.A & ~this.state.av);
    this.state.av = (this.state.bM ^ this.state.av);
    this.state.av = (this.state.av & ~this.state.bu);
    this.state.av = (this.state.ck ^ this.state.av);
    // cf absorbs the av chain and av is immediately reset to cf OR bE; that av is next read where
    // bR is folded into it, shortly before o is updated.
    this.state.cf = (this.state.av ^ this.state.cf);
    this.state.av = (this.state.cf | this.state.bE);
    // d is cleared wherever Q is set, XORed with bI's entry value, and joined with B and bO to
    // update v. The updated v is read again only when cj is rebuilt in the D block.
    this.state.d = (this.state.d & ~this.state.Q);
    this.state.d = (this.state.bI ^ this.state.d);
    this.state.B = (this.state.d ^ this.state.B);
    this.state.bO = (this.state.B ^ this.state.bO);
    this.state.v = (this.state.bO ^ this.state.v);
    // The M stage begins. t is narrowed by a (from the Q stage) and bn's entry value, then folded
    // via by into M. M is read by nearly every line up to the ad update and is updated a second
    // time near the bottom, so all reads in between see this first new value.
    this.state.t = (this.state.t & ~this.state.a);
    this.state.t = (this.state.bn & ~this.state.t);
    this.state.t = (this.state.bB ^ this.state.t);
    this.state.by = (this.state.t ^ this.state.by);
    this.state.M = (this.state.by ^ this.state.M);
    this.state.by = (this.state.M & ~this.state.ao);
    this.state.by = (this.state.R ^ this.state.by);
    this.state.t = (this.state.by & ~this.state.ac);
    this.state.by = (this.state.ac | this.state.by);
    // bB, bO, bh and B are reused as products of the new M with cb, bv and ac; bh's entry value is
    // read exactly once here before bh is reassigned in the aj block.
    this.state.bB = (this.state.cb ^ this.state.M);
    this.state.bO = (this.state.bB & ~this.state.ac);
    this.state.bh = (this.state.bB ^ this.state.bh);
    this.state.B = (this.state.bv ^ this.state.M);
    this.state.B = (this.state.B & ~this.state.ac);
    this.state.d = (this.state.M & this.state.ci);
    this.state.d = (this.state.R ^ this.state.d);
    this.state.aK = (this.state.aK | this.state.M);
    this.state.aK = (this.state.r ^ this.state.aK);
    this.state.bN = (this.state.M | this.state.bN);
    this.state.bN = (this.state.ba ^ this.state.bN);
    this.state.bN = (this.state.bC | this.state.bN);
    this.state.ba = (this.state.af ^ this.state.M);
    this.state.aW = (this.state.ba ^ this.state.aW);
    this.state.ba = (this.state.M & ~this.state.ci);
    this.state.ba = (this.state.cb ^ this.state.ba);
    this.state.aM = (this.state.aM | this.state.M);
    this.state.aM = (this.state.aS ^ this.state.aM);
    this.state.r = (this.state.aq | this.state.M);
    this.state.r = (this.state.bC | this.state.r);
    this.state.bI = (this.state.M & this.state.R);
    this.state.ck = (this.state.bI & ~this.state.ac);
    // bM is E XOR (M AND E), that is E AND NOT M: with M=0, E=1 it yields 1, and with M=1, E=1 it
    // yields 0. It is XORed into bO and replaced on the line after.
    this.state.bM = (this.state.M & this.state.E);
    this.state.bM = (this.state.E ^ this.state.bM);
    this.state.bO = (this.state.bM ^ this.state.bO);
    this.state.bM = (this.state.M & ~this.state.aN);
    this.state.bM = (this.state.R ^ this.state.bM);
    this.state.t = (this.state.bM ^ this.state.t);
    this.state.t = (this.state.ay | this.state.t);
    this.state.bQ = (this.state.M & this.state.bQ);
    this.state.bQ = (this.state.bw ^ this.state.bQ);
    // This bM chain gates with bC and ae and ends in bi, the only assignment to bi in this method.
    // bi later acts as a mask or OR term in the av, cA, cr, bM, aR and bS chains, so all of those
    // read this value.
    this.state.bM = (this.state.bD & ~this.state.M);
    this.state.bM = (this.state.aO ^ this.state.bM);
    this.state.bM = (this.state.bM & ~this.state.bC);
    this.state.bM = (this.state.bj ^ this.state.bM);
    this.state.bM = (this.state.ae & ~this.state.bM);
    this.state.bM = (this.state.aW ^ this.state.bM);
    this.state.bi = (this.state.bM ^ this.state.bi);
    this.state.bM = (this.state.M & this.state.E);
    this.state.bM = (this.state.bM & ~this.state.ac);
    // aW is built from M, E, R, ac, ba, ay, d and U in that order; ba and d hold values assigned a
    // few lines above (cb XOR (M AND NOT ci) and R XOR (M AND ci)), so those assignments must stay
    // ahead of this chain.
    this.state.aW = (this.state.M & ~this.state.E);
    this.state.aW = (this.state.R ^ this.state.aW);
    this.state.aW = (this.state.aW & ~this.state.ac);
    this.state.aW = (this.state.ba ^ this.state.aW);
    this.state.aW = (this.state.aW & ~this.state.ay);
    this.state.aW = (this.state.d ^ this.state.aW);
    this.state.aW = (this.state.U | this.state.aW);
    this.state.d = (this.state.M & this.state.bw);
    this.state.r = (this.state.d ^ this.state.r);
    this.state.r = (this.state.ae & this.state.r);
    this.state.d = (this.state.M & ~this.state.ci);
    this.state.d = (this.state.bJ ^ this.state.d);
    this.state.ba = (this.state.ac | this.state.d);
    this.state.bM = (this.state.d ^ this.state.bM);
    this.state.bU = (this.state.bU | this.state.M);
    this.state.bU = (this.state.aJ ^ this.state.bU);
    this.state.bU = (this.state.bU & ~this.state.bC);
    this.state.bU = (this.state.aK ^ this.state.bU);
    this.state.aK = (this.state.M & this.state.ci);
    this.state.aK = (this.state.bJ ^ this.state.aK);
    this.state.B = (this.state.aK ^ this.state.B);
    this.state.B = (this.state.ay | this.state.B);
    this.state.B = (this.state.bO ^ this.state.B);
    this.state.B = (this.state.B | this.state.U);
    this.state.bO = (this.state.M & this.state.cb);
    this.state.bO = (this.state.bJ ^ this.state.bO);
    this.state.an = (this.state.M & this.state.an);
    this.state.an = (this.state.as ^ this.state.an);
    this.state.bN = (this.state.an ^ this.state.bN);
    this.state.an = (this.state.M & ~this.state.bJ);
    this.state.an = (this.state.cb ^ this.state.an);
    this.state.bS = (this.state.an ^ this.state.bS);
    this.state.ck = (this.state.an ^ this.state.ck);
    this.state.ck = (this.state.ck & ~this.state.ay);
    this.state.af = (this.state.af | this.state.M);
    this.state.af = (this.state.as ^ this.state.af);
    this.state.af = (this.state.bC | this.state.af);
    this.state.af = (this.state.aM ^ this.state.af);
    this.state.af = (this.state.ae & this.state.af);
    this.state.af = (this.state.bN ^ this.state.af);
    // Z is updated once, from the af chain; af is then reset from M and E so that the aN chain can
    // use it.
    this.state.Z = (this.state.af ^ this.state.Z);
    this.state.af = (this.state.M & this.state.E);
    this.state.af = (this.state.aN ^ this.state.af);
    this.state.aN = (this.state.ac & ~this.state.af);
    this.state.aN = (this.state.an ^ this.state.aN);
    this.state.aN = (this.state.aN & ~this.state.ay);
    this.state.aN = (this.state.bM ^ this.state.aN);
    this.state.aN = (this.state.U | this.state.aN);
    this.state.af = (this.state.ac | this.state.af);
    this.state.af = (this.state.bI ^ this.state.af);
    this.state.af = (this.state.ay | this.state.af);
    this.state.af = (this.state.bS ^ this.state.af);
    this.state.af = (this.state.af & ~this.state.U);
    // bS feeds t, which joins aW to update j. j's new value then drives the terms built right
    // after (aW, t, bS, bO, bI, bM) that the aL gate and the later bl stage read.
    this.state.bS = (this.state.M & ~this.state.ao);
    this.state.bS = (this.state.ac | this.state.bS);
    this.state.bS = (this.state.bO ^ this.state.bS);
    this.state.t = (this.state.bS ^ this.state.t);
    this.state.aW = (this.state.t ^ this.state.aW);
    this.state.j = (this.state.aW ^ this.state.j);
    // aW becomes j XOR bE and t is aW AND NOT al. bI is bE AND NOT j, the same bits as bS two
    // lines earlier, and bM is j XOR (bE AND j), which is j AND NOT bE.
    this.state.aW = (this.state.j ^ this.state.bE);
    this.state.t = (this.state.aW & ~this.state.al);
    this.state.bS = (this.state.bE & ~this.state.j);
    this.state.bO = (this.state.bS & this.state.al);
    this.state.bI = (this.state.bE & ~this.state.j);
    this.state.bM = (this.state.bE & this.state.j);
    this.state.bM = (this.state.j ^ this.state.bM);
    this.state.t = (this.state.bM ^ this.state.t);
    this.state.t = (this.state.aL & ~this.state.t);
    // The bD chain reads bD's entry value once and ends in ad. ad is the pivot for the next block:
    // bK, cx, ag, cF, cC, cD, cA, cE, cy, cw, s and cB are each combined with ad or NOT ad.
    this.state.bD = (this.state.M & ~this.state.bD);
    this.state.bD = (this.state.bw ^ this.state.bD);
    this.state.bD = (this.state.bC | this.state.bD);
    this.state.bD = (this.state.bQ ^ this.state.bD);
    this.state.bD = (this.state.ae & ~this.state.bD);
    this.state.bD = (this.state.bU ^ this.state.bD);
    this.state.ad = (this.state.bD ^ this.state.ad);
    // bK here still holds (F AND al) XOR (N AND F) from the top of the method. Several values
    // computed right after the F update (bX, ce, cy, cA, cz, cD, cE, cF, bR, W, aR, bZ) are
    // consumed in this block, which is why they had to be built from the updated F.
    this.state.bK = (this.state.bK & this.state.ad);
    this.state.bK = (this.state.bX ^ this.state.bK);
    this.state.bK = (this.state.V & ~this.state.bK);
    this.state.cx = (this.state.ad | this.state.cx);
    this.state.cx = (this.state.bX ^ this.state.cx);
    this.state.aH = (this.state.cx ^ this.state.aH);
    this.state.ag = (this.state.ag & ~this.state.ad);
    this.state.ag = (this.state.bR ^ this.state.ag);
    this.state.ag = (this.state.V & this.state.ag);
    this.state.cx = (this.state.cy & this.state.ad);
    this.state.cx = (this.state.ce ^ this.state.cx);
    this.state.bK = (this.state.cx ^ this.state.bK);
    this.state.bK = (this.state.aL & ~this.state.bK);
    this.state.bK = (this.state.aH ^ this.state.bK);
    // aI is updated from the bK chain; it is next read as a gate on the y-based terms after y is
    // updated.
    this.state.aI = (this.state.bK ^ this.state.aI);
    this.state.bK = (this.state.ad & this.state.bR);
    this.state.bK = (this.state.al ^ this.state.bK);
    this.state.cF = (this.state.ad & ~this.state.cF);
    this.state.cF = (this.state.i ^ this.state.cF);
    this.state.cF = (this.state.V & ~this.state.cF);
    this.state.cC = (this.state.cC & this.state.ad);
    this.state.cC = (this.state.cA ^ this.state.cC);
    this.state.cC = (this.state.V & ~this.state.cC);
    this.state.cC = (this.state.bK ^ this.state.cC);
    this.state.bK = (this.state.cB & this.state.ad);
    this.state.bK = (this.state.cD ^ this.state.bK);
    this.state.bK = (this.state.V & this.state.bK);
    this.state.cD = (this.state.ad | this.state.al);
    this.state.cD = (this.state.aR ^ this.state.cD);
    this.state.cA = (this.state.ad & ~this.state.aR);
    this.state.cA = (this.state.bZ ^ this.state.cA);
    this.state.cA = (this.state.V & this.state.cA);
    this.state.cA = (this.state.cD ^ this.state.cA);
    this.state.cE = (this.state.cE & ~this.state.ad);
    this.state.cE = (this.state.bR ^ this.state.cE);
    this.state.cy = (this.state.ad & ~this.state.cy);
    this.state.cy = (this.state.al ^ this.state.cy);
    this.state.cF = (this.state.cy ^ this.state.cF);
    this.state.cF = (this.state.aL & ~this.state.cF);
    this.state.cF = (this.state.cA ^ this.state.cF);
    // cF ends XORed with ae, and ae is still its entry value here because it is not reassigned
    // until after bn is updated. cF then pairs with w to build the w masks.
    this.state.cF = (this.state.cF ^ this.state.ae);
    this.state.cw = (this.state.ad & ~this.state.cw);
    this.state.cw = (this.state.aR ^ this.state.cw);
    this.state.ag = (this.state.cw ^ this.state.ag);
    this.state.s = (this.state.s & this.state.ad);
    this.state.s = (this.state.W ^ this.state.s);
    this.state.bK = (this.state.s ^ this.state.bK);
    this.state.bK = (this.state.aL & ~this.state.bK);
    this.state.bK = (this.state.cC ^ this.state.bK);
    // k is updated once, from bK; bu is updated from cB a few lines below. The bu ORs in the Q
    // stage used bu's entry value, while the later aw, bS, am, aq and cs chains read this new one.
    this.state.k = (this.state.bK ^ this.state.k);
    this.state.cB = (this.state.cB & this.state.ad);
    this.state.cB = (this.state.cz ^ this.state.cB);
    this.state.cB = (this.state.V & ~this.state.cB);
    this.state.cB = (this.state.cE ^ this.state.cB);
    this.state.cB = (this.state.aL & this.state.cB);
    this.state.cB = (this.state.ag ^ this.state.cB);
    this.state.bu = (this.state.cB ^ this.state.bu);
    // aS and aq each read their entry values once before being reused. The ba, ck and af chains
    // then combine into bz; the Q stage read bz's entry value, and the later bn-based terms read
    // this update.
    this.state.aS = (this.state.M & ~this.state.aS);
    this.state.aS = (this.state.aq ^ this.state.aS);
    this.state.aS = (this.state.aS & ~this.state.bC);
    this.state.aq = (this.state.M & ~this.state.E);
    this.state.aq = (this.state.bJ ^ this.state.aq);
    this.state.aq = (this.state.aq & this.state.ac);
    this.state.aq = (this.state.bB ^ this.state.aq);
    this.state.bB = (this.state.M & ~this.state.ci);
    this.state.bB = (this.state.bv ^ this.state.bB);
    this.state.ba = (this.state.bB ^ this.state.ba);
    this.state.ck = (this.state.ba ^ this.state.ck);
    this.state.af = (this.state.ck ^ this.state.af);
    this.state.bz = (this.state.af ^ this.state.bz);
    // The bv chain ends in aN and then br; aN and bv are afterwards reset from br, so their chain
    // values do not survive past the br update.
    this.state.bv = (this.state.M & this.state.bv);
    this.state.bv = (this.state.E ^ this.state.bv);
    this.state.bv = (this.state.ac | this.state.bv);
    this.state.bv = (this.state.d ^ this.state.bv);
    this.state.bv = (this.state.bv & ~this.state.ay);
    this.state.bv = (this.state.aq ^ this.state.bv);
    this.state.aN = (this.state.bv ^ this.state.aN);
    this.state.br = (this.state.aN ^ this.state.br);
    this.state.aN = (this.state.br | this.state.H);
    this.state.bv = (this.state.bY & ~this.state.br);
    // ao, by and B end in aj. aj is then the pivot for a long run of masks against h, L, F, p, bH,
    // aA and cj that the D block and the x block consume.
    this.state.ao = (this.state.M & ~this.state.ao);
    this.state.ao = (this.state.bx ^ this.state.ao);
    this.state.by = (this.state.ao ^ this.state.by);
    this.state.by = (this.state.ay | this.state.by);
    this.state.by = (this.state.bh ^ this.state.by);
    this.state.B = (this.state.by ^ this.state.B);
    this.state.aj = (this.state.B ^ this.state.aj);
    this.state.B = (this.state.aj & ~this.state.h);
    // by becomes L XOR (aj AND h). ao, W and cD each restart from the same aj AND h product
    // instead of reusing by, because by has already been XORed with L.
    this.state.by = (this.state.aj & this.state.h);
    this.state.by = (this.state.L ^ this.state.by);
    this.state.bh = (this.state.aj & this.state.bH);
    this.state.ao = (this.state.aj & this.state.h);
    this.state.ao = (this.state.bL ^ this.state.ao);
    this.state.bx = (this.state.F & ~this.state.aj);
    this.state.aq = (this.state.aj & ~this.state.p);
    this.state.d = (this.state.aj & this.state.aA);
    this.state.d = (this.state.bH ^ this.state.d);
    this.state.af = (this.state.aj & ~this.state.h);
    this.state.af = (this.state.bH ^ this.state.af);
    this.state.ck = (this.state.aj & ~this.state.L);
    this.state.ck = (this.state.bL ^ this.state.ck);
    this.state.ba = (this.state.aa ^ this.state.aj);
    // bB is aj OR F, so bJ = (aj OR F) AND NOT F is aj AND NOT F. cE is aj AND F and cz = F AND
    // NOT cE is F AND NOT aj, the same bits as bx above. These are read again once x is updated.
    this.state.bB = (this.state.aj | this.state.F);
    this.state.bJ = (this.state.bB & ~this.state.F);
    this.state.cB = (this.state.p | this.state.bB);
    this.state.ag = (this.state.bB & ~this.state.p);
    this.state.cE = (this.state.aj & this.state.F);
    this.state.cz = (this.state.F & ~this.state.cE);
    this.state.bK = (this.state.cz & ~this.state.p);
    this.state.cC = (this.state.p | this.state.cz);
    this.state.s = (this.state.bL ^ this.state.aj);
    this.state.W = (this.state.aj & this.state.h);
    this.state.cw = (this.state.aj ^ this.state.F);
    this.state.aR = (this.state.aj & ~this.state.bH);
    this.state.aR = (this.state.h ^ this.state.aR);
    this.state.aa = (this.state.aj & ~this.state.aa);
    this.state.aa = (this.state.L ^ this.state.aa);
    this.state.cA = (this.state.aj & this.state.aA);
    this.state.cA = (this.state.h ^ this.state.cA);
    this.state.cy = (this.state.aj & ~this.state.F);
    this.state.cy = (this.state.cy & ~this.state.p);
    this.state.bR = (this.state.aj & this.state.cj);
    this.state.bR = (this.state.bH ^ this.state.bR);
    this.state.cD = (this.state.aj & this.state.h);
    this.state.cD = (this.state.bH ^ this.state.cD);
    // bH is overwritten only after its h AND L value fed bh, d, af, aR, bR and cD above; the new
    // bH starts the aS and r chain that updates D.
    this.state.bH = (this.state.M & ~this.state.E);
    this.state.bH = (this.state.bj ^ this.state.bH);
    this.state.aS = (this.state.bH ^ this.state.aS);
    this.state.r = (this.state.aS ^ this.state.r);
    this.state.D = (this.state.r ^ this.state.D);
    // D is the pivot for this block. Most terms are masked by NOT D or joined with OR D, then
    // gated by NOT ab or joined with OR ab, and several are masked again with T. The chains meet
    // in c, cd, e and w.
    this.state.r = (this.state.D & ~this.state.h);
    this.state.r = (this.state.by ^ this.state.r);
    this.state.cA = (this.state.cA & ~this.state.D);
    this.state.cA = (this.state.s ^ this.state.cA);
    this.state.s = (this.state.bh & ~this.state.D);
    this.state.s = (this.state.L ^ this.state.s);
    this.state.s = (this.state.s & ~this.state.ab);
    this.state.bR = (this.state.bR & ~this.state.D);
    this.state.bR = (this.state.W ^ this.state.bR);
    this.state.bL = (this.state.bL | this.state.D);
    this.state.bL = (this.state.ao ^ this.state.bL);
    this.state.bL = (this.state.bL & ~this.state.ab);
    this.state.ao = (this.state.cD & ~this.state.D);
    this.state.ao = (this.state.aA ^ this.state.ao);
    this.state.ao = (this.state.ao & ~this.state.ab);
    this.state.aA = (this.state.cj & ~this.state.D);
    this.state.aA = (this.state.cD ^ this.state.aA);
    this.state.aA = (this.state.aA & ~this.state.ab);
    this.state.aA = (this.state.bR ^ this.state.aA);
    this.state.aA = (this.state.T & ~this.state.aA);
    this.state.bR = (this.state.D & ~this.state.h);
    this.state.bR = (this.state.cj ^ this.state.bR);
    this.state.cj = (this.state.d & ~this.state.D);
    this.state.cj = (this.state.aa ^ this.state.cj);
    this.state.ao = (this.state.cj ^ this.state.ao);
    this.state.ao = (this.state.T & ~this.state.ao);
    // cj is reset to v AND NOT D, reading v's value as updated in the Q stage.
    this.state.cj = (this.state.v & ~this.state.D);
    this.state.aa = (this.state.D | this.state.ba);
    this.state.aa = (this.state.aa & ~this.state.ab);
    this.state.ck = (this.state.ck | this.state.D);
    this.state.ck = (this.state.af ^ this.state.ck);
    this.state.ck = (this.state.ab | this.state.ck);
    this.state.ck = (this.state.r ^ this.state.ck);
    this.state.aA = (this.state.ck ^ this.state.aA);
    this.state.c = (this.state.aA ^ this.state.c);
    // B here is still aj AND NOT h from the aj block, so D AND B is D AND aj AND NOT h. aA was
    // already consumed into c above and is rebuilt from this product for the w update.
    this.state.aA = (this.state.D & this.state.B);
    this.state.aA = (this.state.aA & ~this.state.ab);
    this.state.aA = (this.state.bR ^ this.state.aA);
    this.state.aA = (this.state.T & ~this.state.aA);
    this.state.bR = (this.state.aR & ~this.state.D);
    this.state.bR = (this.state.by ^ this.state.bR);
    this.state.aa = (this.state.bR ^ this.state.aa);
    this.state.ao = (this.state.aa ^ this.state.ao);
    this.state.cd = (this.state.ao ^ this.state.cd);
    this.state.bh = (this.state.D & ~this.state.bh);
    this.state.bh = (this.state.aR ^ this.state.bh);
    this.state.s = (this.state.bh ^ this.state.s);
    this.state.ba = (this.state.D & ~this.state.ba);
    this.state.ba = (this.state.by ^ this.state.ba);
    this.state.bL = (this.state.ba ^ this.state.bL);
    this.state.bL = (this.state.T & ~this.state.bL);
    this.state.bL = (this.state.s ^ this.state.bL);
    this.state.e = (this.state.bL ^ this.state.e);
    this.state.B = (this.state.D & this.state.B);
    this.state.B = (this.state.d ^ this.state.B);
    this.state.B = (this.state.ab | this.state.B);
    this.state.B = (this.state.cA ^ this.state.B);
    this.state.aA = (this.state.B ^ this.state.aA);
    this.state.w = (this.state.aA ^ this.state.w);
    // Masks of w against cF follow. aA is cF OR w, and d = (cF AND NOT w) OR w is also cF OR w; s
    // = w AND NOT (w AND NOT cF) is w AND cF, the same as ba. Trace w=1, cF=0: aA=1, B=1, cA=0,
    // d=1, bL=1, s=0, ba=0.
    this.state.aA = (this.state.cF | this.state.w);
    this.state.B = (this.state.cF ^ this.state.w);
    this.state.cA = (this.state.cF & ~this.state.w);
    this.state.d = (this.state.cA | this.state.w);
    this.state.bL = (this.state.w & ~this.state.cF);
    this.state.s = (this.state.w & ~this.state.bL);
    this.state.ba = (this.state.w & this.state.cF);
    // The S stage reads a, which still holds a AND NOT bz from the Q stage, together with bn's
    // entry value, and updates at, bk, aY and finally S.
    this.state.at = (this.state.a ^ this.state.at);
    this.state.bk = (this.state.at ^ this.state.bk);
    this.state.bk = (this.state.bn & ~this.state.bk);
    this.state.bk = (this.state.aQ ^ this.state.bk);
    this.state.aY = (this.state.bk ^ this.state.aY);
    this.state.S = (this.state.aY ^ this.state.S);
    // aY and bk both become S AND NOT bC AND NOT bs. at = aQ XOR (bs OR aQ) reduces to bs AND NOT
    // aQ; bs keeps its entry value through this whole stage.
    this.state.aY = (this.state.S & ~this.state.bC);
    this.state.bk = (this.state.aY & ~this.state.bs);
    this.state.aY = (this.state.aY & ~this.state.bs);
    this.state.aQ = (this.state.bC | this.state.S);
    this.state.at = (this.state.bs | this.state.aQ);
    this.state.at = (this.state.aQ ^ this.state.at);
    this.state.aE = (this.state.at ^ this.state.aE);
    this.state.aE = (this.state.K | this.state.aE);
    this.state.at = (this.state.aQ & ~this.state.bC);
    this.state.at = (this.state.bs | this.state.at);
    this.state.aY = (this.state.aQ ^ this.state.aY);
    this.state.aY = (this.state.ae & ~this.state.aY);
    this.state.aY = (this.state.bC ^ this.state.aY);
    // cg absorbs aY and is ORed with be; it waits until the au chain is done and then combines
    // with au to update x.
    this.state.cg = (this.state.aY ^ this.state.cg);
    this.state.cg = (this.state.be | this.state.cg);
    this.state.aY = (this.state.bC & ~this.state.S);
    this.state.aV = (this.state.aY ^ this.state.aV);
    this.state.aV = (this.state.ae & this.state.aV);
    this.state.aE = (this.state.aV ^ this.state.aE);
    this.state.aE = (this.state.aE & ~this.state.be);
    this.state.aV = (this.state.aY & ~this.state.bs);
    this.state.aV = (this.state.aV & ~this.state.ae);
    this.state.aV = (this.state.K | this.state.aV);
    this.state.aY = (this.state.aY & ~this.state.bs);
    this.state.aY = (this.state.aQ ^ this.state.aY);
    this.state.aX = (this.state.aY ^ this.state.aX);
    this.state.aX = (this.state.K | this.state.aX);
    // aY is reset to S XOR bC and combined with bs and ae into a and bk. bh becomes S AND bC and
    // drives the au, aR, ao and ch chains.
    this.state.aY = (this.state.S ^ this.state.bC);
    this.state.a = (this.state.bs | this.state.aY);
    this.state.a = (this.state.aQ ^ this.state.a);
    this.state.by = (this.state.ae & ~this.state.a);
    this.state.bk = (this.state.aY ^ this.state.bk);
    this.state.bk = (this.state.ae | this.state.bk);
    this.state.bh = (this.state.S & this.state.bC);
    this.state.au = (this.state.bh ^ this.state.au);
    this.state.au = (this.state.K | this.state.au);
    this.state.aR = (this.state.bh & ~this.state.bs);
    this.state.aR = (this.state.aQ ^ this.state.aR);
    this.state.aR = (this.state.K | this.state.aR);
    // ao = bh XOR (bs OR bh) reduces to bs AND NOT bh before being folded into ch, which is ORed
    // with K's entry value.
    this.state.ao = (this.state.bs | this.state.bh);
    this.state.ao = (this.state.bh ^ this.state.ao);
    this.state.ch = (this.state.ao ^ this.state.ch);
    this.state.ch = (this.state.K | this.state.ch);
    this.state.ao = (this.state.bh & this.state.ae);
    this.state.aa = (this.state.bs | this.state.bh);
    this.state.aa = (this.state.aY ^ this.state.aa);
    this.state.ao = (this.state.aa ^ this.state.ao);
    this.state.aV = (this.state.ao ^ this.state.aV);
    this.state.ao = (this.state.bC & ~this.state.bh);
    this.state.aa = (this.state.bs | this.state.ao);
    this.state.aa = (this.state.ae & ~this.state.aa);
    this.state.bR = (this.state.bs | this.state.ao);
    this.state.bR = (this.state.aQ ^ this.state.bR);
    this.state.aa = (this.state.bR ^ this.state.aa);
    this.state.aR = (this.state.aa ^ this.state.aR);
    this.state.aR = (this.state.aR & ~this.state.be);
    this.state.at = (this.state.ao ^ this.state.at);
    // ca and au absorb the at chain and combine through cg into x. x is the next pivot: the
    // following lines mask x against cE, cw, bB, aj and bJ to build aq, au, bK, ag and cB.
    this.state.ca = (this.state.at ^ this.state.ca);
    this.state.au = (this.state.ca ^ this.state.au);
    this.state.cg = (this.state.au ^ this.state.cg);
    this.state.x = (this.state.cg ^ this.state.x);
    this.state.cg = (this.state.bJ ^ this.state.x);
    this.state.au = (this.state.p | this.state.cg);
    // ca = cg XOR (cg AND p) reduces to cg AND NOT p, and is then masked by NOT h; cg here is bJ
    // XOR x.
    this.state.ca = (this.state.cg & this.state.p);
    this.state.ca = (this.state.cg ^ this.state.ca);
    this.state.ca = (this.state.h & ~this.state.ca);
    this.state.cg = (this.state.x & ~this.state.cE);
    this.state.cg = (this.state.bB ^ this.state.cg);
    this.state.aq = (this.state.cg ^ this.state.aq);
    this.state.aq = (this.state.h & ~this.state.aq);
    this.state.ao = (this.state.x & this.state.cw);
    this.state.ao = (this.state.bB ^ this.state.ao);
    this.state.ao = (this.state.p | this.state.ao);
    this.state.aa = (this.state.x & ~this.state.bB);
    this.state.aa = (this.state.bx ^ this.state.aa);
    this.state.au = (this.state.aa ^ this.state.au);
    this.state.au = (this.state.h & ~this.state.au);
    this.state.aa = (this.state.x & this.state.aj);
    this.state.ao = (this.state.aa ^ this.state.ao);
    this.state.au = (this.state.ao ^ this.state.au);
    this.state.au = (this.state.N & this.state.au);
    this.state.ao = (this.state.x & ~this.state.cE);
    this.state.ao = (this.state.bx ^ this.state.ao);
    this.state.cy = (this.state.ao ^ this.state.cy);
    this.state.aq = (this.state.cy ^ this.state.aq);
    this.state.aq = (this.state.N & this.state.aq);
    this.state.cy = (this.state.x & this.state.aj);
    this.state.cy = (this.state.F ^ this.state.cy);
    this.state.bK = (this.state.cy ^ this.state.bK);
    this.state.bK = (this.state.h & this.state.bK);
    this.state.cy = (this.state.x & ~this.state.bB);
    this.state.cy = (this.state.bJ ^ this.state.cy);
    this.state.bK = (this.state.cy ^ this.state.bK);
    this.state.bK = (this.state.N & ~this.state.bK);
    this.state.cw = (this.state.x & ~this.state.cw);
    this.state.cw = (this.state.cE ^ this.state.cw);
    this.state.ag = (this.state.cw ^ this.state.ag);
    this.state.cw = (this.state.x & this.state.bB);
    this.state.cw = (this.state.cz ^ this.state.cw);
    this.state.cC = (this.state.cw ^ this.state.cC);
    this.state.cC = (this.state.h & this.state.cC);
    this.state.aF = (this.state.cw ^ this.state.aF);
    this.state.aD = (this.state.aF ^ this.state.aD);
    this.state.bK = (this.state.aD ^ this.state.bK);
    // bK ends XORed with bs; bs still holds its entry value because it is not reassigned until the
    // aP chain near the bottom.
    this.state.bK = (this.state.bK ^ this.state.bs);
    // aD = aj XOR (x AND aj) reduces to aj AND NOT x, which is then gated by p and NOT h.
    this.state.aD = (this.state.x & this.state.aj);
    this.state.aD = (this.state.aj ^ this.state.aD);
    this.state.aD = (this.state.aD & this.state.p);
    this.state.aD = (this.state.h & ~this.state.aD);
    this.state.aD = (this.state.ag ^ this.state.aD);
    // ag = bB XOR (x AND NOT bB) reduces to bB OR x: trace bB=0, x=1 gives 1, and bB=1, x=0 gives
    // 1.
    this.state.ag = (this.state.x & ~this.state.bB);
    this.state.ag = (this.state.bB ^ this.state.ag);
    this.state.cB = (this.state.ag ^ this.state.cB);
    this.state.cB = (this.state.h & this.state.cB);
    this.state.cB = (this.state.N & ~this.state.cB);
    this.state.cB = (this.state.aD ^ this.state.cB);
    // G is updated from cB and the next lines derive masks of G with cd. cB, aD and ag all receive
    // the identical value G AND NOT cd, and bB = G XOR (cd OR G) reduces to cd AND NOT G.
    this.state.G = (this.state.cB ^ this.state.G);
    this.state.cB = (this.state.G & ~this.state.cd);
    this.state.aD = (this.state.G & ~this.state.cd);
    this.state.ag = (this.state.G & ~this.state.cd);
    this.state.bB = (this.state.cd | this.state.G);
    this.state.bB = (this.state.G ^ this.state.bB);
    this.state.aF = (this.state.cd | this.state.G);
    // cw reads bJ while it still holds aj AND NOT F; only then is bJ reset to cw XOR p. cC and aq
    // carry that into Y, and Y with e forms the masks the A stage uses.
    this.state.cw = (this.state.x & ~this.state.aj);
    this.state.cw = (this.state.bJ ^ this.state.cw);
    this.state.bJ = (this.state.cw ^ this.state.p);
    this.state.cC = (this.state.bJ ^ this.state.cC);
    this.state.aq = (this.state.cC ^ this.state.aq);
    this.state.Y = (this.state.aq ^ this.state.Y);
    this.state.aq = (this.state.e | this.state.Y);
    this.state.cC = (this.state.Y & this.state.e);
    this.state.bJ = (this.state.Y ^ this.state.e);
    // cz is e AND NOT Y, so cE = e AND NOT cz is e AND Y, and ao = e OR (Y AND NOT e) is e OR Y,
    // the same bits as aq.
    this.state.cz = (this.state.e & ~this.state.Y);
    this.state.cE = (this.state.e & ~this.state.cz);
    this.state.cy = (this.state.Y & ~this.state.e);
    this.state.ao = (this.state.e | this.state.cy);
    this.state.cw = (this.state.p | this.state.cw);
    this.state.cw = (this.state.cg ^ this.state.cw);
    this.state.ca = (this.state.cw ^ this.state.ca);
    this.state.au = (this.state.ca ^ this.state.au);
    // ac is updated from au here; every read of ac in the M stage used its entry value.
    this.state.ac = (this.state.au ^ this.state.ac);
    this.state.at = (this.state.ae | this.state.at);
    this.state.at = (this.state.a ^ this.state.at);
    this.state.at = (this.state.at & ~this.state.K);
    this.state.bh = (this.state.ae | this.state.bh);
    this.state.ch = (this.state.bh ^ this.state.ch);
    this.state.ch = (this.state.be | this.state.ch);
    this.state.ch = (this.state.aV ^ this.state.ch);
    // bn is updated from the ch chain and then pivots a long block of masks with bE, l, cf and P.
    // ae and a both receive ch AND NOT cf.
    this.state.bn = (this.state.ch ^ this.state.bn);
    this.state.ch = (this.state.bn & ~this.state.bE);
    this.state.aV = (this.state.ch & ~this.state.l);
    this.state.aV = (this.state.bn ^ this.state.aV);
    this.state.bh = (this.state.cf | this.state.aV);
    this.state.bh = (this.state.bn ^ this.state.bh);
    this.state.bh = (this.state.P | this.state.bh);
    this.state.ae = (this.state.ch & ~this.state.cf);
    this.state.a = (this.state.ch & ~this.state.cf);
    // cc and b each read their entry values once: cc becomes b XOR (bn AND NOT cc), then b becomes
    // bz AND cc.
    this.state.cc = (this.state.bn & ~this.state.cc);
    this.state.cc = (this.state.b ^ this.state.cc);
    this.state.b = (this.state.bz & this.state.cc);
    this.state.au = (this.state.bn | this.state.ap);
    this.state.au = (this.state.au & ~this.state.bz);
    this.state.au = (this.state.cc ^ this.state.au);
    this.state.cc = (this.state.bE & ~this.state.bn);
    this.state.ca = (this.state.cc & ~this.state.l);
    this.state.cw = (this.state.ca & ~this.state.cf);
    this.state.ca = (this.state.cf | this.state.ca);
    // bA reads its entry value once, ends in b, and is reset to bE OR bn; aa, bR and r then start
    // from bA AND NOT l.
    this.state.bA = (this.state.bn | this.state.bA);
    this.state.bA = (this.state.am ^ this.state.bA);
    this.state.b = (this.state.bA ^ this.state.b);
    this.state.bA = (this.state.bE | this.state.bn);
    this.state.cg = (this.state.l | this.state.bA);
    this.state.bx = (this.state.cf | this.state.bA);
    this.state.bx = (this.state.bA ^ this.state.bx);
    this.state.aa = (this.state.bA & ~this.state.l);
    this.state.aa = (this.state.bE ^ this.state.aa);
    this.state.a = (this.state.aa ^ this.state.a);
    this.state.a = (this.state.P | this.state.a);
    this.state.aa = (this.state.bA & ~this.state.l);
    this.state.bR = (this.state.bA & ~this.state.l);
    this.state.aQ = (this.state.bA & ~this.state.bn);
    this.state.ck = (this.state.l | this.state.aQ);
    this.state.ck = (this.state.ch ^ this.state.ck);
    this.state.r = (this.state.bA & ~this.state.l);
    this.state.r = (this.state.cf | this.state.r);
    this.state.cm = (this.state.bn & this.state.cm);
    this.state.cm = (this.state.bz & ~this.state.cm);
    this.state.af = (this.state.bE & this.state.bn);
    this.state.cD = (this.state.af & ~this.state.l);
    this.state.cD = (this.state.bn ^ this.state.cD);
    this.state.W = (this.state.cf | this.state.cD);
    this.state.cD = (this.state.cD & this.state.cf);
    this.state.cD = (this.state.bn ^ this.state.cD);
    this.state.cD = (this.state.P | this.state.cD);
    this.state.aS = (this.state.bn & ~this.state.af);
    this.state.bH = (this.state.l | this.state.aS);
    this.state.bH = (this.state.bA ^ this.state.bH);
    this.state.ca = (this.state.bH ^ this.state.ca);
    this.state.bh = (this.state.ca ^ this.state.bh);
    this.state.bR = (this.state.aS ^ this.state.bR);
    this.state.av = (this.state.bR ^ this.state.av);
    this.state.av = (this.state.av & ~this.state.P);
    this.state.av = (this.state.bx ^ this.state.av);
    this.state.av = (this.state.bi & ~this.state.av);
    this.state.cw = (this.state.af ^ this.state.cw);
    this.state.bx = (this.state.af & ~this.state.l);
    this.state.bx = (this.state.cc ^ this.state.bx);
    this.state.cc = (this.state.l | this.state.bn);
    this.state.cc = (this.state.bA ^ this.state.cc);
    this.state.cc = (this.state.cf & ~this.state.cc);
    this.state.cc = (this.state.bn ^ this.state.cc);
    this.state.cc = (this.state.cc & ~this.state.P);
    // g is cleared wherever bn is set; this g is read once in the bp chain before g is reassigned
    // in the ay block.
    this.state.g = (this.state.g & ~this.state.bn);
    this.state.aw = (this.state.bn & this.state.aw);
    this.state.aw = (this.state.aU ^ this.state.aw);
    this.state.aw = (this.state.bz & this.state.aw);
    this.state.aw = (this.state.cu ^ this.state.aw);
    this.state.aw = (this.state.cf | this.state.aw);
    this.state.aw = (this.state.b ^ this.state.aw);
    // Q is updated a second time, from the aw chain. The Q masks in the final A block read this
    // value, not the one from the first update; aw is reset right away from Q, cE, Y and bu.
    this.state.Q = (this.state.aw ^ this.state.Q);
    this.state.aw = (this.state.Q & ~this.state.cE);
    this.state.aw = (this.state.Y ^ this.state.aw);
    this.state.aw = (this.state.bu | this.state.aw);
    this.state.b = (this.state.Q & ~this.state.cy);
    this.state.cu = (this.state.bE ^ this.state.bn);
    this.state.aU = (this.state.cu & ~this.state.l);
    this.state.aU = (this.state.af ^ this.state.aU);
    this.state.W = (this.state.aU ^ this.state.W);
    this.state.cD = (this.state.W ^ this.state.cD);
    this.state.cg = (this.state.cu ^ this.state.cg);
    this.state.r = (this.state.cg ^ this.state.r);
    this.state.a = (this.state.r ^ this.state.a);
    this.state.av = (this.state.a ^ this.state.av);
    // o is updated from av and masked against cF, w, bL, cA, d, B and aA. av = cF XOR (o AND cF)
    // reduces to cF AND NOT o; W = cF XOR (o AND NOT cF) reduces to cF OR o.
    this.state.o = (this.state.av ^ this.state.o);
    this.state.av = (this.state.o & this.state.cF);
    this.state.av = (this.state.cF ^ this.state.av);
    this.state.a = (this.state.aA ^ this.state.o);
    this.state.r = (this.state.o & this.state.cF);
    this.state.r = (this.state.w ^ this.state.r);
    this.state.cg = (this.state.o & this.state.bL);
    this.state.W = (this.state.o & ~this.state.cF);
    this.state.W = (this.state.cF ^ this.state.W);
    this.state.aU = (this.state.o & this.state.w);
    this.state.aU = (this.state.bL ^ this.state.aU);
    this.state.af = (this.state.o & this.state.cA);
    this.state.af = (this.state.d ^ this.state.af);
    this.state.d = (this.state.o & this.state.d);
    this.state.d = (this.state.ba ^ this.state.d);
    this.state.bA = (this.state.o & ~this.state.B);
    this.state.bA = (this.state.bL ^ this.state.bA);
    this.state.bR = (this.state.o & ~this.state.cF);
    this.state.bR = (this.state.w ^ this.state.bR);
    this.state.aS = (this.state.o & ~this.state.cF);
    this.state.aS = (this.state.cA ^ this.state.aS);
    this.state.ca = (this.state.o & this.state.B);
    this.state.ca = (this.state.B ^ this.state.ca);
    this.state.bH = (this.state.o & ~this.state.aA);
    this.state.bH = (this.state.ba ^ this.state.bH);
    this.state.ba = (this.state.o & this.state.cF);
    this.state.ba = (this.state.cA ^ this.state.ba);
    // cA is reused after its o-based value fed af, aS and ba; it restarts from cu and ends in bb.
    this.state.cA = (this.state.cu & ~this.state.l);
    this.state.cA = (this.state.ch ^ this.state.cA);
    this.state.ae = (this.state.cA ^ this.state.ae);
    this.state.ae = (this.state.ae & ~this.state.P);
    this.state.ae = (this.state.bi & ~this.state.ae);
    this.state.cA = (this.state.cf | this.state.cu);
    this.state.cA = (this.state.aV ^ this.state.cA);
    this.state.cA = (this.state.cA & ~this.state.P);
    this.state.cA = (this.state.cw ^ this.state.cA);
    this.state.cA = (this.state.bi & this.state.cA);
    this.state.cA = (this.state.bh ^ this.state.cA);
    // bb is updated once, from cA; K is updated from ae a few lines later. The S stage ORed in K's
    // entry value, so those reads stay unaffected.
    this.state.bb = (this.state.cA ^ this.state.bb);
    this.state.aa = (this.state.cu ^ this.state.aa);
    this.state.aa = (this.state.cf | this.state.aa);
    this.state.aa = (this.state.ck ^ this.state.aa);
    this.state.cc = (this.state.aa ^ this.state.cc);
    this.state.ae = (this.state.cc ^ this.state.ae);
    this.state.K = (this.state.ae ^ this.state.K);
    // cq, aP, bp, cr and cs each read their entry values in their first steps, then are reused.
    // The cr chain updates M a second time.
    this.state.cq = (this.state.cq & ~this.state.bn);
    this.state.aP = (this.state.bn & this.state.aP);
    this.state.aP = (this.state.bz & this.state.aP);
    this.state.bp = (this.state.bn & ~this.state.bp);
    this.state.bp = (this.state.cv ^ this.state.bp);
    this.state.bp = (this.state.bz & this.state.bp);
    this.state.bp = (this.state.g ^ this.state.bp);
    this.state.bp = (this.state.cf | this.state.bp);
    this.state.cr = (this.state.bn & this.state.cr);
    this.state.cr = (this.state.aT ^ this.state.cr);
    this.state.cr = (this.state.bz & this.state.cr);
    this.state.cr = (this.state.cq ^ this.state.cr);
    this.state.cr = (this.state.cf | this.state.cr);
    this.state.cr = (this.state.au ^ this.state.cr);
    this.state.M = (this.state.cr ^ this.state.M);
    this.state.cr = (this.state.cf | this.state.bn);
    this.state.cr = (this.state.bx ^ this.state.cr);
    this.state.cr = (this.state.P | this.state.cr);
    this.state.cs = (this.state.bn & ~this.state.cs);
    this.state.cs = (this.state.ai ^ this.state.cs);
    this.state.ai = (this.state.l | this.state.bn);
    this.state.ai = (this.state.cf | this.state.ai);
    this.state.ai = (this.state.aQ ^ this.state.ai);
    this.state.cr = (this.state.ai ^ this.state.cr);
    this.state.cr = (this.state.bi & ~this.state.cr);
    this.state.cr = (this.state.cD ^ this.state.cr);
    // ay is updated from cr and a block of ay/G/cd masks follows. cq = G AND NOT ay, so aT = G AND
    // NOT cq is G AND ay before it is ORed with cd and XORed with cq.
    this.state.ay = (this.state.cr ^ this.state.ay);
    this.state.cr = (this.state.G | this.state.ay);
    this.state.cD = (this.state.cd | this.state.cr);
    this.state.cr = (this.state.cd | this.state.cr);
    this.state.cr = (this.state.ay ^ this.state.cr);
    this.state.ai = (this.state.ay ^ this.state.G);
    this.state.aQ = (this.state.cd | this.state.ai);
    this.state.bx = (this.state.ai & ~this.state.cd);
    this.state.au = (this.state.ai ^ this.state.cd);
    this.state.cq = (this.state.G & ~this.state.ay);
    this.state.aT = (this.state.G & ~this.state.cq);
    this.state.aT = (this.state.cd | this.state.aT);
    this.state.aT = (this.state.cq ^ this.state.aT);
    this.state.cB = (this.state.cq ^ this.state.cB);
    this.state.bx = (this.state.cq ^ this.state.bx);
    this.state.g = (this.state.ay & this.state.G);
    this.state.g = (this.state.g ^ this.state.cd);
    this.state.cv = (this.state.ay & ~this.state.G);
    // cv is ay AND NOT G, so G OR cv is G OR ay; ae then becomes ay XOR ((G OR ay) AND NOT cd),
    // and aQ absorbs G OR ay before that masking.
    this.state.ae = (this.state.G | this.state.cv);
    this.state.aQ = (this.state.ae ^ this.state.aQ);
    this.state.ae = (this.state.ae & ~this.state.cd);
    this.state.ae = (this.state.ay ^ this.state.ae);
    this.state.cc = (this.state.cd | this.state.cv);
    this.state.cc = (this.state.ai ^ this.state.cc);
    this.state.ai = (this.state.cv & ~this.state.cd);
    this.state.ag = (this.state.cv ^ this.state.ag);
    // cp reads its entry value once and joins bp to update y. y is then the pivot: most of the
    // following lines mask y against G, ay, g and the cd-derived terms and gate the result with
    // aI.
    this.state.cp = (this.state.bn & ~this.state.cp);
    this.state.cp = (this.state.bY ^ this.state.cp);
    this.state.cp = (this.state.bz & ~this.state.cp);
    this.state.cp = (this.state.cs ^ this.state.cp);
    this.state.bp = (this.state.cp ^ this.state.bp);
    this.state.y = (this.state.bp ^ this.state.y);
    this.state.cr = (this.state.cr & ~this.state.y);
    this.state.cr = (this.state.au ^ this.state.cr);
    this.state.bp = (this.state.bB & this.state.y);
    this.state.bp = (this.state.aF ^ this.state.bp);
    this.state.bp = (this.state.aI & ~this.state.bp);
    // ORing y into ae keeps every bit of y set in ae before ae is gated by aI and folded into aF.
    this.state.ae = (this.state.y | this.state.ae);
    this.state.aD = (this.state.y & ~this.state.aD);
    this.state.aD = (this.state.aQ ^ this.state.aD);
    this.state.bB = (this.state.bB & this.state.y);
    this.state.bB = (this.state.cD ^ this.state.bB);
    this.state.bp = (this.state.bB ^ this.state.bp);
    this.state.bB = (this.state.cq & ~this.state.y);
    this.state.bB = (this.state.cq ^ this.state.bB);
    this.state.bB = (this.state.aI & ~this.state.bB);
    this.state.bB = (this.state.aD ^ this.state.bB);
    this.state.cc = (this.state.y & ~this.state.cc);
    this.state.cc = (this.state.au ^ this.state.cc);
    this.state.aF = (this.state.y & ~this.state.aF);
    this.state.aF = (this.state.bx ^ this.state.aF);
    this.state.aF = (this.state.aI & ~this.state.aF);
    this.state.aF = (this.state.ae ^ this.state.aF);
    this.state.cq = (this.state.y & ~this.state.cq);
    this.state.cq = (this.state.ay ^ this.state.cq);
    this.state.cq = (this.state.aI & ~this.state.cq);
    this.state.cq = (this.state.cr ^ this.state.cq);
    this.state.aT = (this.state.aT ^ this.state.y);
    this.state.cr = (this.state.y & ~this.state.g);
    this.state.cr = (this.state.ay ^ this.state.cr);
    this.state.cr = (this.state.cr & this.state.aI);
    this.state.cr = (this.state.aT ^ this.state.cr);
    this.state.g = (this.state.y | this.state.g);
    this.state.g = (this.state.au ^ this.state.g);
    this.state.g = (this.state.aI & ~this.state.g);
    this.state.au = (this.state.G | this.state.y);
    this.state.ag = (this.state.ag & this.state.y);
    this.state.ag = (this.state.cB ^ this.state.ag);
    this.state.ag = (this.state.aI & ~this.state.ag);
    this.state.ag = (this.state.cc ^ this.state.ag);
    this.state.cc = (this.state.y & ~this.state.G);
    this.state.ai = (this.state.ai & this.state.y);
    this.state.ai = (this.state.G ^ this.state.ai);
    this.state.g = (this.state.ai ^ this.state.g);
    this.state.ai = (this.state.y & ~this.state.G);
    // ct and am each read their entry values once. aP then absorbs cm and is XORed with S, which
    // still holds its value from the S stage.
    this.state.ct = (this.state.bn & this.state.ct);
    this.state.ct = (this.state.bG ^ this.state.ct);
    this.state.aP = (this.state.ct ^ this.state.aP);
    this.state.aP = (this.state.aP & ~this.state.cf);
    this.state.am = (this.state.bn & ~this.state.am);
    this.state.am = (this.state.cl ^ this.state.am);
    this.state.cm = (this.state.am ^ this.state.cm);
    this.state.aP = (this.state.cm ^ this.state.aP);
    this.state.aP = (this.state.aP ^ this.state.S);
    // bs is reassigned only here, from S and aY; bk, at and aR chain into bl. bl then forms masks
    // with j, bE and al.
    this.state.bs = (this.state.S & ~this.state.bs);
    this.state.bs = (this.state.aY ^ this.state.bs);
    this.state.bk = (this.state.bs ^ this.state.bk);
    this.state.at = (this.state.bk ^ this.state.at);
    this.state.aR = (this.state.at ^ this.state.aR);
    this.state.bl = (this.state.aR ^ this.state.bl);
    // aR is j AND NOT bl and at is bE AND aR; with j=1, bl=0, bE=1 both are 1. aY joins them
    // through al.
    this.state.aR = (this.state.j & ~this.state.bl);
    this.state.at = (this.state.bE & this.state.aR);
    this.state.bk = (this.state.bl & this.state.j);
    this.state.aY = (this.state.bE & this.state.bk);
    this.state.aY = (this.state.aR ^ this.state.aY);
    this.state.aY = (this.state.al | this.state.aY);
    this.state.aR = (this.state.j | this.state.bl);
    this.state.aR = (this.state.bE & ~this.state.aR);
    this.state.aR = (this.state.aR & this.state.al);
    this.state.aR = (this.state.aW ^ this.state.aR);
    this.state.aW = (this.state.bl & ~this.state.j);
    this.state.S = (this.state.bE & this.state.aW);
    this.state.S = (this.state.aW ^ this.state.S);
    this.state.S = (this.state.S & this.state.al);
    this.state.at = (this.state.aW ^ this.state.at);
    this.state.cm = (this.state.al | this.state.at);
    this.state.at = (this.state.at & this.state.al);
    this.state.aW = (this.state.j | this.state.aW);
    this.state.am = (this.state.bE & this.state.aW);
    this.state.am = (this.state.bk ^ this.state.am);
    this.state.at = (this.state.am ^ this.state.at);
    this.state.aW = (this.state.aW ^ this.state.bE);
    this.state.aW = (this.state.al & this.state.aW);
    this.state.aW = (this.state.bM ^ this.state.aW);
    this.state.aW = (this.state.aL & ~this.state.aW);
    this.state.bM = (this.state.bl & ~this.state.al);
    this.state.bM = (this.state.bS ^ this.state.bM);
    this.state.bM = (this.state.aL & ~this.state.bM);
    this.state.bM = (this.state.at ^ this.state.bM);
    this.state.bM = (this.state.bM & ~this.state.bi);
    // at is reset to bl XOR j and reused many times below. bO here still holds (bE AND NOT j) AND
    // al from the j stage.
    this.state.at = (this.state.bl ^ this.state.j);
    this.state.bO = (this.state.at ^ this.state.bO);
    this.state.bO = (this.state.aL & this.state.bO);
    this.state.bO = (this.state.aR ^ this.state.bO);
    this.state.aR = (this.state.bE & ~this.state.at);
    this.state.aR = (this.state.j ^ this.state.aR);
    this.state.bS = (this.state.al | this.state.aR);
    this.state.aR = (this.state.al | this.state.aR);
    this.state.am = (this.state.bE & ~this.state.at);
    this.state.am = (this.state.bl ^ this.state.am);
    this.state.aR = (this.state.am ^ this.state.aR);
    this.state.aR = (this.state.aL & ~this.state.aR);
    this.state.aR = (this.state.cm ^ this.state.aR);
    this.state.aR = (this.state.aR & ~this.state.bi);
    this.state.cm = (this.state.bE & ~this.state.at);
    this.state.cm = (this.state.al | this.state.cm);
    this.state.bk = (this.state.bE & ~this.state.bl);
    this.state.bk = (this.state.at ^ this.state.bk);
    this.state.bk = (this.state.bk ^ this.state.al);
    // bI was bE AND NOT j from the j stage; XORing bl into it and chaining through aY, t and aR
    // updates E, after which r from the o block is masked by NOT E.
    this.state.bI = (this.state.bl ^ this.state.bI);
    this.state.aY = (this.state.bI ^ this.state.aY);
    this.state.t = (this.state.aY ^ this.state.t);
    this.state.aR = (this.state.t ^ this.state.aR);
    this.state.E = (this.state.aR ^ this.state.E);
    this.state.r = (this.state.r & ~this.state.E);
    this.state.aR = (this.state.aL & this.state.bI);
    this.state.aR = (this.state.bk ^ this.state.aR);
    this.state.bM = (this.state.aR ^ this.state.bM);
    // O is updated from bM; the first reads of O near the top used its entry value. O and y then
    // form masks against G; aQ = O XOR (O AND NOT G) reduces to O AND G.
    this.state.O = (this.state.bM ^ this.state.O);
    this.state.bM = (this.state.O ^ this.state.y);
    this.state.aR = (this.state.G | this.state.O);
    this.state.aR = (this.state.bM ^ this.state.aR);
    // t and aY both start as O AND NOT y AND NOT G, but aY is later XORed with ae, which becomes y
    // AND NOT O.
    this.state.bk = (this.state.O & ~this.state.y);
    this.state.t = (this.state.bk & ~this.state.G);
    this.state.aY = (this.state.bk & ~this.state.G);
    this.state.cl = (this.state.y | this.state.bk);
    this.state.ct = (this.state.cl & ~this.state.G);
    this.state.bG = (this.state.cl & ~this.state.G);
    this.state.bG = (this.state.y ^ this.state.bG);
    this.state.ai = (this.state.bk ^ this.state.ai);
    this.state.cB = (this.state.bk & ~this.state.G);
    this.state.cB = (this.state.y ^ this.state.cB);
    this.state.aT = (this.state.O | this.state.y);
    this.state.au = (this.state.aT ^ this.state.au);
    this.state.aT = (this.state.O & ~this.state.G);
    this.state.ae = (this.state.y & ~this.state.O);
    this.state.aY = (this.state.ae ^ this.state.aY);
    this.state.bx = (this.state.y & ~this.state.ae);
    this.state.ct = (this.state.bx ^ this.state.ct);
    this.state.aD = (this.state.G | this.state.bx);
    this.state.aD = (this.state.ae ^ this.state.aD);
    this.state.cD = (this.state.ae & ~this.state.G);
    this.state.cD = (this.state.cl ^ this.state.cD);
    this.state.cl = (this.state.ae ^ this.state.G);
    this.state.aQ = (this.state.O & ~this.state.G);
    this.state.aQ = (this.state.O ^ this.state.aQ);
    this.state.cp = (this.state.O & this.state.y);
    this.state.cp = (this.state.cp & ~this.state.G);
    this.state.cp = (this.state.bx ^ this.state.cp);
    this.state.bS = (this.state.bI ^ this.state.bS);
    this.state.bS = (this.state.aL & this.state.bS);
    this.state.cm = (this.state.bI ^ this.state.cm);
    this.state.bS = (this.state.cm ^ this.state.bS);
    this.state.bS = (this.state.bS | this.state.bi);
    this.state.bS = (this.state.bO ^ this.state.bS);
    // m is updated once, from bS; bS is then reset from bE, bl and at for the A chain.
    this.state.m = (this.state.bS ^ this.state.m);
    this.state.bS = (this.state.bE & this.state.bl);
    this.state.bS = (this.state.at ^ this.state.bS);
    this.state.at = (this.state.al & this.state.bS);
    this.state.at = (this.state.bI ^ this.state.at);
    this.state.aW = (this.state.at ^ this.state.aW);
    this.state.bS = (this.state.al & ~this.state.bS);
    this.state.bS = (this.state.am ^ this.state.bS);
    this.state.bS = (this.state.aL & this.state.bS);
    this.state.bS = (this.state.S ^ this.state.bS);
    this.state.bS = (this.state.bi | this.state.bS);
    this.state.bS = (this.state.aW ^ this.state.bS);
    // A is updated from bS; the earlier A gates used its entry value. bS = e XOR (A AND e) reduces
    // to e AND NOT A, and at = bJ XOR (A AND bJ) reduces to bJ AND NOT A.
    this.state.A = (this.state.bS ^ this.state.A);
    this.state.bS = (this.state.A & this.state.e);
    this.state.bS = (this.state.e ^ this.state.bS);
    this.state.bS = (this.state.Q & ~this.state.bS);
    this.state.aW = (this.state.A & this.state.cy);
    this.state.aW = (this.state.e ^ this.state.aW);
    // S and aW receive the same value, Q AND NOT (e XOR (A AND cy)).
    this.state.S = (this.state.Q & ~this.state.aW);
    this.state.aW = (this.state.Q & ~this.state.aW);
    this.state.am = (this.state.e ^ this.state.A);
    this.state.am = (this.state.Q & ~this.state.am);
    this.state.at = (this.state.A & this.state.bJ);
    this.state.at = (this.state.bJ ^ this.state.at);
    this.state.bI = (this.state.Q & ~this.state.A);
    this.state.bO = (this.state.A & this.state.e);
    this.state.bO = (this.state.cE ^ this.state.bO);
    this.state.bO = (this.state.Q & ~this.state.bO);
    this.state.cm = (this.state.A & ~this.state.cy);
    this.state.cm = (this.state.cz ^ this.state.cm);
    this.state.bI = (this.state.cm ^ this.state.bI);
    this.state.bS = (this.state.cm ^ this.state.bS);
    this.state.bS = (this.state.bS & ~this.state.bu);
    this.state.cm = (this.state.A & ~this.state.e);
    this.state.cm = (this.state.cz ^ this.state.cm);
    this.state.cm = (this.state.Q & this.state.cm);
    // bx = cz XOR (A AND cz) reduces to cz AND NOT A.
    this.state.bx = (this.state.A & this.state.cz);
    this.state.bx = (this.state.cz ^ this.state.bx);
    this.state.cs = (this.state.A & ~this.state.cz);
    this.state.cs = (this.state.Y ^ this.state.cs);
    this.state.am = (this.state.cs ^ this.state.am);
    this.state.am = (this.state.am & ~this.state.bu);
    this.state.aq = (this.state.A & ~this.state.aq);
    this.state.aq = (this.state.aq & ~this.state.Q);
    this.state.aq = (this.state.bu | this.state.aq);
    this.state.aq = (this.state.bI ^ this.state.aq);
    this.state.bI = (this.state.A & this.state.Y);
    this.state.bI = (this.state.cE ^ this.state.bI);
    this.state.bI = (this.state.Q & ~this.state.bI);
    this.state.cs = (this.state.A & this.state.e);
    this.state.cs = (this.state.Q & ~this.state.cs);
    this.state.cs = (this.state.at ^ this.state.cs);
    this.state.cs = (this.state.cs & ~this.state.bu);
    // The last writes: cv = e XOR (A AND NOT cz) is XORed into b, which holds Q AND NOT cy from
    // the second Q update, and b is then folded into aw.
    this.state.cv = (this.state.A & ~this.state.cz);
    this.state.cv = (this.state.e ^ this.state.cv);
    this.state.b = (this.state.cv ^ this.state.b);
    this.state.aw = (this.state.b ^ this.state.aw);
  }
}
