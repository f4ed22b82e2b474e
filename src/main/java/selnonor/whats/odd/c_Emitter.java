/*
 * Runs a particle system each frame. p_update adds up a fractional emission count from the
 * randomised rate, emits whole particles up to the cap, then steps each live particle and moves
 * dead ones to a cache. p_emit reuses a cached particle before creating a new one. p_onDraw draws
 * each particle around the emitter's origin under its own translate, rotate and scale, then
 * restores the node's alpha.
 */
package selnonor.whats.odd;

/**
 * Emits image particles from its position while emitting, up to maxEmittedParticles per start.
 * Each particle moves, spins, grows and fades, and ends when its life, alpha or size runs out.
 * Every setting is a value and a variation, the particle taking a random value within it.
 */
class c_Emitter extends c_Node2d{
	c_Image m_image=null;
	c_List2 m_particles=new c_List2().m_List_new();
	c_List2 m_cache=new c_List2().m_List_new();
	boolean m_emitting=false;
	int m_emittedParticleCount=0;
	int m_maxEmittedParticles=0;
	float m_emissionAngle=.0f;
	float m_emissionAngleVar=.0f;
	float m_particleAngleVar=.0f;
	float m_particleSize=.0f;
	float m_particleSizeVar=.0f;
	float m_fadeRate=.0f;
	float m_fadeRateVar=.0f;
	float m_emissionRate=.0f;
	float m_emissionRateVar=.0f;
	float m_particleSpeed=.0f;
	float m_particleSpeedVar=.0f;
	float m_angularVelocity=.0f;
	float m_angularVelocityVar=.0f;
	float m_growthRate=.0f;
	float m_lifespan=.0f;
	float m_lifespanVar=.0f;
	float m_toEmit=.0f;
	public final c_Emitter m_Emitter_new(c_Image t_image,c_Node2d t_target,c_Image t_altImage,boolean t_additive){
		super.m_Node2d_new();
		this.m_image=t_image;
		return this;
	}
	/**
	 * Fills the cache ahead of time so the first t_count emits reuse particles instead of creating
	 * them.
	 */
	public final void p_cacheParticles(int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			m_cache.p_AddLast2(new c_Particle().m_Particle_new());
		}
	}
	public final void p_setParticleSize(float t_size,float t_variation){
		m_particleSize=t_size;
		m_particleSizeVar=t_variation;
	}
	public final void p_setFadeRate(float t_rate,float t_variation){
		m_fadeRate=t_rate;
		m_fadeRateVar=t_variation;
	}
	public final void p_setEmissionRate(int t_perSecond,int t_variation){
		m_emissionRate=t_perSecond;
		m_emissionRateVar=t_variation;
	}
	public final void p_setParticleSpeed(float t_speed,float t_variation){
		m_particleSpeed=t_speed;
		m_particleSpeedVar=t_variation;
	}
	public final void p_setParticleAngularVelocity(float t_degrees,float t_variation){
		m_angularVelocity=t_degrees;
		m_angularVelocityVar=t_variation;
	}
	public final void p_setParticleGrowthRate2(float t_rate){
		m_growthRate=t_rate;
	}
	public final void p_setParticleLifespan(int t_seconds,int t_variation){
		m_lifespan=t_seconds;
		m_lifespanVar=t_variation;
	}
	/**
	 * Returns a value spread evenly over value±variation; e.g. vary(10,2) lies in [8,12).
	 */
	public final float p_vary(float t_value,float t_variation){
		return t_value+bb_random.g_Rnd2(-t_variation,t_variation);
	}
	public final void p_emit(){
		c_Particle t_p;
		// In a non-empty cache the first node follows the head sentinel; taking its particle
		// recycles a dead one.
		if(m_cache.m__head.m__succ!=m_cache.m__head){
			t_p=m_cache.m__head.m__succ.m__data;
			m_cache.p_Remove3(t_p);
		}else{
			t_p=new c_Particle().m_Particle_new();
		}
		// The angle is varied before it is converted, so the variation is in degrees too.
		float t_direction=(float)Math.toRadians(p_vary(m_emissionAngle,m_emissionAngleVar));
		float t_speed=p_vary(m_particleSpeed,m_particleSpeedVar);
		t_p.m_x=.0f;
		t_p.m_y=.0f;
		t_p.m_speedX=(float)Math.cos(t_direction)*t_speed;
		t_p.m_speedY=(float)Math.sin(t_direction)*t_speed;
		t_p.m_size=p_vary(m_particleSize,m_particleSizeVar);
		t_p.m_growthRate=m_growthRate;
		t_p.m_angle=p_vary(.0f,m_particleAngleVar);
		t_p.m_angularVelocity=p_vary(m_angularVelocity,m_angularVelocityVar);
		t_p.m_alpha=1.0f;
		t_p.m_fadeRate=p_vary(m_fadeRate,m_fadeRateVar);
		// The lifespan is in seconds and life in milliseconds; e.g. 2 s with no variation gives
		// 2000.
		t_p.m_life=(int)(p_vary(m_lifespan,m_lifespanVar)*1000.0f);
		m_particles.p_AddLast2(t_p);
		m_emittedParticleCount+=1;
	}
	public final void p_update(int t_deltaT){
		super.p_update(t_deltaT);
		float t_dT=t_deltaT/1000.0f;
		if(m_emitting){
			// Fractional emissions carry over between frames; e.g. 30 per second at a 16 ms step
			// adds 0.48 per frame, so the first particle comes out on the third frame and the
			// remainder carries on.
			m_toEmit+=p_vary(m_emissionRate,m_emissionRateVar)*t_dT;
			while(m_toEmit>=1.0f && m_emittedParticleCount<m_maxEmittedParticles){
				p_emit();
				m_toEmit-=1.0f;
			}
			// Reaching the cap ends emitting and drops any left-over fraction, so the next start
			// counts from zero.
			if(m_emittedParticleCount>=m_maxEmittedParticles){
				m_emitting=false;
				m_toEmit=.0f;
			}
		}
		c_Node7 t_node=m_particles.m__head.m__succ;
		while(t_node!=m_particles.m__head){
			// The next node is read first because the particle may be removed from the list below.
			c_Node7 t_next=t_node.m__succ;
			c_Particle t_p=t_node.m__data;
			t_p.m_life-=t_deltaT;
			t_p.m_x+=t_p.m_speedX*t_dT;
			t_p.m_y+=t_p.m_speedY*t_dT;
			t_p.m_size+=t_p.m_growthRate*t_dT;
			t_p.m_angle+=t_p.m_angularVelocity*t_dT;
			// The fade rate is added, so a negative rate fades out; alpha may rise above 1, which
			// p_onDraw caps.
			t_p.m_alpha+=t_p.m_fadeRate*t_dT;
			// A dead particle goes back into the cache for p_emit to reuse.
			if(t_p.m_life<=0 || t_p.m_alpha<=.0f || t_p.m_size<=.0f){
				m_particles.p_Remove3(t_p);
				m_cache.p_AddLast2(t_p);
			}
			// Any live particle marks the frame for a redraw.
			bb_director.g_invalidated=true;
			t_node=t_next;
		}
	}
	public final void p_onDraw(){
		c_Node7 t_node=m_particles.m__head.m__succ;
		while(t_node!=m_particles.m__head){
			c_Particle t_p=t_node.m__data;
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate(t_p.m_x,t_p.m_y);
			bb_graphics.g_Rotate(t_p.m_angle);
			// Size is in pixels: scaling by size over the image dimensions draws the image size by
			// size, centred by the offset below.
			bb_graphics.g_Scale(t_p.m_size/m_image.p_Width(),t_p.m_size/m_image.p_Height());
			// The particle's alpha is capped at 1 and then multiplied by the emitter's own alpha.
			bb_graphics.g_SetAlpha(bb_math.g_Min2(t_p.m_alpha,1.0f)*m_alpha);
			bb_graphics.g_DrawImage(m_image,-m_image.p_Width()*0.5f,-m_image.p_Height()*0.5f);
			bb_graphics.g_PopMatrix();
			t_node=t_node.m__succ;
		}
		// Restores the emitter's alpha after the loop changed it for each particle.
		bb_graphics.g_SetAlpha(m_alpha);
	}
}
