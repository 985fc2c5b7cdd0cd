package com.zalrotia.mysterybox.manager

import app.config.Router

/** Opens a route url (energybox://...), as Router.route does. */
fun routeTo(url: String) = Router.route(url)
